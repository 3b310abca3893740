/*
 * Confirm callback whose mode picks the action. Mode 0 buys an erbanNo and mode 1 buys a
 * membership for a GiveGoodsActivityLychee. Mode 2, set by the PK constructor, or any other value,
 * takes a free mic seat for a PK fragment. seed and target hold different types per mode, and the
 * casts rely on each constructor pairing them: the activity with a giveUid string, or a
 * RoomPkInfoBeanSeed with the fragment.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed;
import com.dorranix.live.library.ui.me.shopping.activity.GiveGoodsActivityLychee;
import com.dorranix.live.ui.page.room.pk.PkMainFragmentOlive;

import java.util.HashMap;

public final class RoomPkTask extends ReflectionInvoker {
   public final int mode;
   public final Object target;
   public final int pkType;
   public final Object seed;

   public RoomPkTask(int pkType, RoomPkInfoBeanSeed seed, PkMainFragmentOlive target) {
      this.mode = 2;
      this.target = target;
      this.pkType = pkType;
      this.seed = seed;
   }

   private void prepare() {
   }

   private void reset() {
   }

   private void release() {
   }

   @Override
   public final void onConfirm() {
      switch(this.mode) {
      case 0: {
         GiveGoodsActivityLychee activity = (GiveGoodsActivityLychee)this.seed;
         activity.getLoadingDialog().showProgressDialog(activity.getString(R.string.cherry_loading_toast_02));
         // goodsId is sent as the erbanNo with type 2; giveUid is added only when non-empty.
         String receiverId = activity.goodsId;
         String giveUid = (String)this.target;
         HashMap params = CommonUtils2.mapOfTwo("erbanNo", receiverId, "type", "2");
         if (!TextUtils.isEmpty(giveUid)) {
            params.put("giveUid", giveUid);
         }

         // The request runs on the io scheduler, and its result is delivered on the main thread to
         // handler code 17.
         RewardApiClient.instance.service.buyErbanNo(params).subscribeOn(Schedulers.io()).observeOn(MainScheduler.mainThread())
               .subscribe(new TaggedDispatcher(this, 17));
         return;
      }
      case 1: {
         GiveGoodsActivityLychee activity = (GiveGoodsActivityLychee)this.seed;
         activity.getLoadingDialog().showProgressDialog(activity.getString(R.string.cherry_loading_toast_02));
         String receiverId = activity.goodsId;
         String giveUid = (String)this.target;
         HashMap params = ParamMapFactory.create();
         params.put("type", "4");
         if (!TextUtils.isEmpty(giveUid)) {
            params.put("giveUid", giveUid);
         }

         // Membership purchase uses type 4, sends goodsId as memberId and is handled by observer
         // code 18.
         params.put("memberId", receiverId);
         RewardApiClient.instance.service.buyMember(params).subscribeOn(Schedulers.io()).observeOn(MainScheduler.mainThread())
               .subscribe(new TaggedObserver(this, 18));
         return;
      }
      default:
         int seatIndex = RoomChatState.getInstance().findEmptySeat();
         // A result of Integer.MIN_VALUE is treated as no free seat and only shows a toast.
         if (seatIndex == Integer.MIN_VALUE) {
            ToastHelper.show(R.string.longan_pk_not_mic);
         } else {
            RoomInfo room = RoomChatState.getInstance().currentRoom;
            if (room != null) {
               // The seat index is passed as a string, and StateHolder8 with code 7 receives the
               // PK type, fragment and seed. The loading dialog is shown only when a room exists
               // and the fragment's router returns one.
               RoomChatManager.getInstance().upMic(room, String.valueOf(seatIndex), new StateHolder8(this.pkType, (PkMainFragmentOlive)this.target, (RoomPkInfoBeanSeed)this.seed, 7));
               BaseBindingFragment fragment = (PkMainFragmentOlive)this.target;
               LoadingDialog dialog = fragment.getRouter();
               if (dialog != null) {
                  dialog.show(fragment.requireContext());
               }
            }
         }

         return;
      }
   }

   @Override
   public final void onCancel() {
      // onCancel does nothing for any mode.
      switch(this.mode) {
      default:
      }
   }

   public RoomPkTask(GiveGoodsActivityLychee activity, String giveUid, int pkType, int mode) {
      this.mode = mode;
      this.seed = activity;
      this.target = giveUid;
      this.pkType = pkType;
   }
}
