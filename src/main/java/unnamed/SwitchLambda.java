/*
 * Implements one Kotlin single-argument callback that can stand in for many different UI and
 * network callbacks, chosen by an integer id set at construction. Each branch of invoke casts the
 * captured and receiver fields to the types it expects, casts the argument to its payload, then
 * acts on screens such as the store, gift panel, home lists, salary pages and live rooms. Most
 * branches return Unit.INSTANCE, but ids 9 and 16 return a Boolean, so those instances work as
 * predicates. The id and the two stored objects must match: pairing an id with objects of other
 * types fails with a ClassCastException when invoke runs.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;

import kotlin.jvm.functions.Function1;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.StoreGiftListBeanSeed;
import com.dorranix.live.data.bean.room.MicConfigSeed;
import com.dorranix.live.data.bean.room.RoomMicCpInfo;
import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed;
import com.dorranix.live.data.bean.salary.ProxyBean;
import com.dorranix.live.library.room.gift.GiftPanel;
import com.dorranix.live.library.ui.cp.view.UserCpCardView;
import com.dorranix.live.library.ui.home.fragment.HomePopularFragment;
import com.dorranix.live.library.ui.home.fragment.HomeRelatedFragment;
import com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment;
import com.dorranix.live.library.ui.home.viewmodel.HomeRoomPage;
import com.dorranix.live.library.ui.me.guild.activity.MySalaryPayConfigActivityGoji;
import com.dorranix.live.library.ui.me.guild.bean.ConfigDetail;
import com.dorranix.live.library.ui.me.guild.bean.ProxyBeanSeed;
import com.dorranix.live.library.ui.me.guild.model.SalaryModel;
import com.dorranix.live.library.ui.me.guild.model.WithdrawApplyAgentCallback;
import com.dorranix.live.library.ui.me.shopping.fragment.StoreEnteryFragment;
import com.dorranix.live.library.ui.me.shopping.utils.PreviewEnumSeed;
import com.dorranix.live.library.ui.me.shopping.utils.StoreTypeSeed;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.ui.page.me.UserInfoAdapterV2;
import com.dorranix.live.ui.page.me.UserInfoListBeanSeed;
import com.dorranix.live.ui.page.rc_room.bean.RoomInBeanSeed;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.widget.micro.MicroViewV3Banana;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;

// Shared single-argument callback; switchId selects which behaviour invoke runs.
public final class SwitchLambda implements Function1 {
   /**
    * Fixed at construction, so a given instance always runs the same branch of invoke.
    */
   public final int switchId;
   /**
    * Its type depends on switchId, for example a StoreGiftListBeanSeed for id 2 or a Map for id
    * 19; some branches accept null here and others dereference it directly.
    */
   public final Object captured;
   /**
    * Second captured object, such as the StoreEnteryFragment for id 2 or the Integer map key for
    * id 19.
    */
   public final Object receiver;

   /**
    * Ids 0 to 19 each have a branch. Any other id falls to the default branch, which expects a
    * UserInfoListBeanSeed and a UserInfoAdapterV2.
    */
   public SwitchLambda(int switchId, Object captured, Object receiver) {
      this.switchId = switchId;
      this.captured = captured;
      this.receiver = receiver;
   }

   /**
    * Sets id 20, which matches no case, so invoke runs the default branch with seed as captured
    * and adapter as receiver.
    */
   public SwitchLambda(UserInfoListBeanSeed seed, UserInfoAdapterV2 adapter, UserCpCardView cardView) {
      this.switchId = 20;
      this.captured = seed;
      this.receiver = adapter;
   }

   @Override
   public final Object invoke(Object value) {
      // Ids that have no case, including 20 from the second constructor, run the default branch
      // and must carry its types.
      switch(this.switchId) {
      case 2: {
         StoreGiftListBeanSeed seed = (StoreGiftListBeanSeed)this.captured;
         StoreEnteryFragment fragment = (StoreEnteryFragment)this.receiver;
         // The argument is a PreviewEnumSeed ordinal, compared against the BUY, ACTIVITY and VIEW
         // ordinals; any other value only returns Unit.
         int action = (Integer)value;
         if (action == PreviewEnumSeed.BUY.ordinal()) {
            long price = 0L;
            Long discountPrice;
            // A discount price of exactly 0 switches to the regular gold price; otherwise the
            // discount price is used. Discount 0 with gold 500 gives 500, discount 300 gives 300,
            // and a missing discount falls to the else branch and leaves the price at 0.
            if (seed != null && (discountPrice = seed.getDiscountPrice()) != null && discountPrice.longValue() == 0L) {
               Long goldPriceNew = seed.getGoldPriceNew();
               if (goldPriceNew != null) {
                  price = goldPriceNew;
               }
            } else if (seed != null) {
               Long discountPriceValue = seed.getDiscountPrice();
               if (discountPriceValue != null) {
                  price = discountPriceValue;
               }
            }

            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            String approachNameStr;
            // A null seed or name leaves the dialog tip empty instead of null.
            if (seed == null || (approachNameStr = seed.getApproachNameStr()) == null) {
               approachNameStr = "";
            }

            int storeType = StoreTypeSeed.ENTERY.ordinal();
            // Stays -1 when the seed or its approach id is missing.
            int approachId = -1;
            if (seed != null) {
               Integer approachIdValue = seed.getApproachId();
               if (approachIdValue != null) {
                  approachId = approachIdValue;
               }
            }

            String picUrl = "";
            if (seed != null) {
               String picUrlValue = seed.getPicUrl();
               if (picUrlValue != null) {
                  picUrl = picUrlValue;
               }
            }

            Integer effectiveTimeValue = null;
            if (seed != null) {
               Long effectiveTime = seed.getEffectiveTime();
               if (effectiveTime != null) {
                  // The long is narrowed with a cast, so only its low 32 bits survive.
                  effectiveTimeValue = (int)effectiveTime.longValue();
               }
            }

            int effectiveTime = effectiveTimeValue != null ? effectiveTimeValue : 0;
            // The callback captures the price computed above, so the purchase callback and the
            // dialog's unit price always agree.
            ShoppingCallback callback = new ShoppingCallback(fragment, price, 2);
            StorePurchaseDialog dialog = new StorePurchaseDialog();
            dialog.tipText = approachNameStr;
            dialog.maxStep = storeType;
            dialog.rootLayoutId = approachId;
            dialog.imageUrl = picUrl;
            dialog.unitPrice = price;
            dialog.purchaseCallback = callback;
            // A zero or missing effective time still buys one unit: 7 gives quantity 7, and null
            // gives 0, which becomes 1.
            dialog.quantity = effectiveTime != 0 ? effectiveTime : 1;
            // Shown through the child fragment manager, so the dialog belongs to this fragment
            // rather than to the activity.
            dialog.show(childFragmentManager, ProductPreviewDialog.class.getSimpleName());
         } else if (action == PreviewEnumSeed.ACTIVITY.ordinal()) {
            // Opens the web page only when the action URL is non-empty and the action type is
            // exactly 2; other action types do nothing.
            if (TextUtils2.isNotEmpty(seed != null ? seed.getActionUrl() : null) && seed != null) {
               Integer actionType = seed.getActionType();
               if (actionType != null && actionType.intValue() == 2) {
                  WebCommonWebViewActivityMango.start(fragment.getActivity(), seed.getActionUrl());
               }
            }
         } else if (action == PreviewEnumSeed.VIEW.ordinal()) {
            // Opens the VIP screen with VIP1 passed as the vipLevel extra, whatever the seed
            // holds.
            Context context = fragment.requireContext();
            VipLevelEnumSeed vipLevel = VipLevelEnumSeed.VIP1_Seed;
            Intent intent = new Intent(context, VipActivityApple.class);
            intent.putExtra("vipLevel", vipLevel);
            context.startActivity(intent);
         }

         return Unit.INSTANCE;
      }
      case 3: {
         CherryHost views = (CherryHost)this.captured;
         InputFormState formState = (InputFormState)this.receiver;
         // The button is enabled only for non-empty text while the form is not loading, and the
         // delete icon switches between VISIBLE (0) and GONE (8) on the same length test.
         String text = (String)value;
         ((MaterialButton)views.userInfoInserter).setEnabled(text.length() > 0 && !formState.isLoading);
         ((AppCompatImageView)views.photoDeleter).setVisibility(text.length() > 0 ? 0 : 8);
         return Unit.INSTANCE;
      }
      case 4: {
         GiftPanel panel = (GiftPanel)this.captured;
         TextView textView = (TextView)this.receiver;
         Result result = (Result)value;
         // An unset binding ends in an exception, from the helper or from throw null, so nothing
         // is posted. Otherwise the result goes to a MultiTaskRunnable in mode 10, posted to the
         // root view so it runs later on the UI thread.
         HeadwearDiscountBinding binding = panel.binding;
         if (binding == null) {
            ObjectsUtil.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((ConstraintLayout)binding.root).post(new MultiTaskRunnable(result, 10, panel, textView));
         return Unit.INSTANCE;
      }
      case 5: {
         GiftPanel panel = (GiftPanel)this.captured;
         Function1 callback = (Function1)this.receiver;
         Result result = (Result)value;
         // Same guard as id 4; here the runnable uses mode 9 and carries the receiver callback
         // along with the result.
         HeadwearDiscountBinding binding = panel.binding;
         if (binding == null) {
            ObjectsUtil.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((ConstraintLayout)binding.root).post(new MultiTaskRunnable(callback, 9, result, panel));
         return Unit.INSTANCE;
      }
      case 7: {
         HomeRelatedFragment fragment = (HomeRelatedFragment)this.captured;
         AppBarLayout appBarLayout = (AppBarLayout)this.receiver;
         HomeRelatedSession session = (HomeRelatedSession)value;
         // The comparison must come before relatedKey is overwritten below. A changed session
         // stops loading, drops the header state and expands the app bar without animation, while
         // an equal session is only stored again.
         if (!ObjectsUtil.equals(fragment.relatedKey, session)) {
            fragment.stopLoading();
            fragment.headerState = null;
            appBarLayout.setExpanded(true, false);
         }

         fragment.relatedKey = session;
         return Unit.INSTANCE;
      }
      case 8: {
         HomeRoomListFragment fragment = (HomeRoomListFragment)this.captured;
         ApplyMicInviteBinding listBinding = (ApplyMicInviteBinding)this.receiver;
         HomeRoomListState state = (HomeRoomListState)value;
         HomePopularFragment host = fragment.requireParentHost();
         ImmersionBarTask restoreScrollRunnable = fragment.restoreScrollRunnable;
         // The list-type header is shown only on the HOT page and only when state.page is above 0.
         if (fragment.getRoomPage() == HomeRoomPage.HOT) {
            ExploreRankViews headerViews = host.headerViews;
            if (headerViews != null) {
               ((LinearLayout)headerViews.listTypeLayout).setVisibility(state.page > 0 ? 0 : 8);
            }
         }

         // Ends the host's pull-to-refresh only when this fragment started it and loading has
         // finished. It reports success only if data has loaded with no error, and it passes FALSE
         // for no-more-data.
         if (host.currentPage == fragment && !state.isLoading) {
            host.currentPage = null;
            host.currentParams = null;
            SelectAgentBinding hostBinding = host.binding;
            if (hostBinding != null) {
               SmartRefreshLayout refreshLayout = hostBinding.refreshLayout;
               if (refreshLayout != null) {
                  refreshLayout.finishRefresh(0, state.hasLoaded && state.error == null, Boolean.FALSE);
               }
            }
         }

         host.updateSwipeEnabled();
         // The restore-scroll runnable is removed from the list view before it is posted again, so
         // at most one copy waits in its queue.
         fragment.setLastListState(state);
         ((RecyclerView)listBinding.listView).removeCallbacks(restoreScrollRunnable);
         ((RecyclerView)listBinding.listView).post(restoreScrollRunnable);
         return Unit.INSTANCE;
      }
      case 9: {
         Long firstUid = (Long)this.captured;
         Long secondUid = (Long)this.receiver;
         RoomMicCpInfo info = (RoomMicCpInfo)value;
         Regex regex = MicroViewV3Banana.CP_LINK_SEAT_REGEX;
         List uids = info.getUids();
         // A null uid list counts as empty, so the predicate then returns false.
         if (uids == null) {
            uids = EmptyList.INSTANCE;
         }

         // True only when both captured uids appear among the CP seat uids.
         return uids.contains(firstUid) && uids.contains(secondUid);
      }
      case 10: {
         MySalaryPayConfigActivityGoji activity = (MySalaryPayConfigActivityGoji)this.captured;
         ConfigDetail detail = (ConfigDetail)this.receiver;
         List list = (List)value;
         int unsetValue = MySalaryPayConfigActivityGoji.UNSET_VALUE;
         if (list != null && !list.isEmpty() && list.size() > 0) {
            Iterator iterator = list.iterator();
            Object match;
            ProxyBeanSeed candidate;
            // Scans for the first non-null ProxyBeanSeed whose uid equals the detail's agent uid.
            // When the iterator runs out first, match is set to null and nothing is filled in.
            do {
               if (!iterator.hasNext()) {
                  match = null;
                  break;
               }

               match = iterator.next();
               candidate = (ProxyBeanSeed)match;
            } while (candidate == null || candidate.getUid() != detail.getAgentUid());

            ProxyBeanSeed agent = (ProxyBeanSeed)match;
            // The binding is read again before each view update, and every update is skipped while
            // it is null. The id label becomes "ID:" followed by the erban number, for example
            // "ID:12345".
            if (agent != null) {
               ActivityMySalaryPayConfigBinding binding = activity.binding;
               if (binding != null) {
                  ((ShadowLayout)binding.shadowLayout).setVisibility(0);
               }

               String avatar = agent.getAvatar();
               ActivityMySalaryPayConfigBinding avatarBinding = activity.binding;
               SdkBridge.loadImageWithPlaceholders(activity, avatar, avatarBinding != null ? (ImageFilterView)avatarBinding.avatarView : null, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar, -1);
               String flagUrl = agent.getFlagUrl();
               ActivityMySalaryPayConfigBinding flagBinding = activity.binding;
               SdkBridge.loadImageWithPlaceholders(activity, flagUrl, flagBinding != null ? (ImageFilterView)flagBinding.flagView : null, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar, -1);
               ActivityMySalaryPayConfigBinding nameBinding = activity.binding;
               if (nameBinding != null) {
                  nameBinding.nameView.setText(agent.getName());
               }

               ActivityMySalaryPayConfigBinding idBinding = activity.binding;
               if (idBinding != null) {
                  idBinding.idView.setText("ID:" + agent.getErbanNo());
               }
            }
         }

         return Unit.INSTANCE;
      }
      case 11: {
         PaidByAgentFragment fragment = (PaidByAgentFragment)this.captured;
         RoomUserItemBinding binding = (RoomUserItemBinding)this.receiver;
         ConfirmDialog dialog = (ConfirmDialog)value;
         fragment.confirmDialog = dialog;
         // Confirm is disabled first to block repeated taps. It is enabled again only when the
         // dialog is no longer attached, in which case no request is sent.
         dialog.disableConfirm();
         if (dialog.isAdded() && !dialog.isRemoving()) {
            SalaryModel model = fragment.getViewModel();
            String amount = String.valueOf(((AppCompatEditText)((ApplyMicInviteBinding)binding.running).amountInput).getText());
            // Stays 0 when the salary state has no bean or the bean has no uid.
            long agentUid = 0L;
            ProxyBean bean = (ProxyBean)fragment.getViewModel().salaryState.getValue();
            if (bean != null) {
               Long uid = bean.getUid();
               if (uid != null) {
                  agentUid = uid;
               }
            }

            String whatsAppAccount = String.valueOf(((AppCompatEditText)((HomeDataController)binding.threadName).primary).getText());
            // Sends the amount text exactly as typed, receiveDetailWay fixed at "3", and the agent
            // uid as a string. whatsAppAccount is added only when its field is non-empty.
            HashMap params = CommonUtils2.mapOfTwo("withdrawAmount", amount, "receiveDetailWay", "3");
            params.put("agentUid", String.valueOf(agentUid));
            if (whatsAppAccount.length() != 0) {
               params.put("whatsAppAccount", whatsAppAccount);
            }

            // The request goes to the token-prefixed withdraw path, and WithdrawApplyAgentCallback
            // receives the model to handle the response.
            OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/user/salary/withdraw/apply"), params, new WithdrawApplyAgentCallback(model));
         } else {
            dialog.enableConfirm();
         }

         return Unit.INSTANCE;
      }
      case 12: {
         PlatformWithdrawalFragment fragment = (PlatformWithdrawalFragment)this.captured;
         FocusPair views = (FocusPair)this.receiver;
         String message = (String)value;
         Context context = fragment.requireActivity();
         // A result of 0 means PERMISSION_GRANTED. Without the permission, or on a device with no
         // vibrator, the message is still shown, just without the 50 ms default-amplitude pulse.
         if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.VIBRATE") == 0) {
            Vibrator vibrator = (Vibrator)context.getSystemService("vibrator");
            if (vibrator != null && vibrator.hasVibrator()) {
               vibrator.vibrate(VibrationEffect.createOneShot(50L, -1));
            }
         }

         ((AppCompatTextView)views.ninth).setVisibility(0);
         ((AppCompatTextView)views.ninth).setText(message);
         return Unit.INSTANCE;
      }
      case 13: {
         RoomPkInfoBeanSeed seed = (RoomPkInfoBeanSeed)this.captured;
         RoomFragmentLemon fragment = (RoomFragmentLemon)this.receiver;
         Long tick = (Long)value;
         int mode = RoomFragmentLemon.MODE_DEFAULT;
         Unit unit = Unit.INSTANCE;
         // The tick value is ignored; the time left always comes from the PK end time against the
         // wall clock. An end time 65000 ms ahead passes 65000 to formatDuration.
         long remaining = seed.getEndTime() - System.currentTimeMillis();
         // After the end time it disposes the gift observer, hides the game entrances and
         // refreshes the bottom bar. A remaining time of exactly 0 still takes the else branch and
         // shows the formatted zero.
         if (remaining < 0L) {
            Disposable giftObserver = fragment.giftObserver;
            if (giftObserver != null) {
               giftObserver.dispose();
            }

            ((RoomMainBinding2)fragment.getBinding()).clGameEntrances.setVisibility(8);
            fragment.refreshBottomVisibility();
         } else {
            String duration = ListUtils.formatDuration(remaining);
            ((RoomMainBinding2)fragment.getBinding()).tvPkTime.setText(duration);
            // The same formatted text feeds both the label and the countdown controller's
            // listener, so they stay in step.
            fragment.getCountdownController().progressListener.onTick(duration);
         }

         return unit;
      }
      case 14: {
         RoomFragmentLemon fragment = (RoomFragmentLemon)this.captured;
         View view = (View)this.receiver;
         MicConfigSeed seed = (MicConfigSeed)value;
         // A null config does nothing.
         if (seed != null) {
            TaskDispatchRunnable pendingRunnable = fragment.pendingRunnable;
            // Cancels the previously queued config runnable so only the newest config is applied.
            if (pendingRunnable != null) {
               view.removeCallbacks(pendingRunnable);
            }

            TaskDispatchRunnable runnable = new TaskDispatchRunnable(20, fragment, seed);
            FragmentActivity activity = fragment.getActivity();
            RoomMainActivityApple roomActivity;
            if (activity instanceof RoomMainActivityApple) {
               roomActivity = (RoomMainActivityApple)activity;
            } else {
               roomActivity = null;
            }

            // When shouldBlockTouch returns true, the runnable runs at once and nothing stays
            // pending. Otherwise it is posted and recorded, so a later config can cancel it.
            if (roomActivity != null && roomActivity.shouldBlockTouch()) {
               fragment.pendingRunnable = null;
               runnable.run();
            } else {
               fragment.pendingRunnable = runnable;
               view.post(runnable);
            }
         } else {
            int mode = RoomFragmentLemon.MODE_DEFAULT;
         }

         return Unit.INSTANCE;
      }
      case 15: {
         RoomMainActivityApple activity = (RoomMainActivityApple)this.captured;
         RoomEntryRequest request = (RoomEntryRequest)this.receiver;
         RoomInBeanSeed seed = (RoomInBeanSeed)value;
         int state = RoomMainActivityApple.DEFAULT_INDEX;
         Unit unit = Unit.INSTANCE;
         // Responses for an older request generation are dropped. If mainHandler is null,
         // pendingRoom is still set but no follow-up runnable is posted.
         if (activity.isCurrentGeneration(request.generation)) {
            activity.pendingRoom = seed.getRoom_info();
            Handler handler = activity.mainHandler;
            if (handler != null) {
               handler.post(new TaskDispatchRunnable(25, activity, request));
            }
         }

         return unit;
      }
      case 16: {
         RoomInfo current = (RoomInfo)this.captured;
         RoomEntryRequest request = (RoomEntryRequest)this.receiver;
         RoomInfo room = (RoomInfo)value;
         int state = RoomMainActivityApple.DEFAULT_INDEX;
         boolean differs = true;
         // True only when the room's uid differs from both the current room and the request's
         // previous room, if any. With current 10 and previous 20, rooms 10 and 20 give false and
         // room 30 gives true.
         if (room.getUid() != current.getUid()) {
            long uid = room.getUid();
            Long previousRoomUid = request.previousRoomUid;
            if (previousRoomUid != null && uid == previousRoomUid.longValue()) {
               differs = false;
            }
         } else {
            differs = false;
         }

         return differs;
      }
      case 17: {
         UploadTask task = (UploadTask)this.captured;
         ErrorListener listener = (ErrorListener)this.receiver;
         String result = (String)value;
         // A cancelled task drops the result silently and calls the listener with nothing.
         if (!task.cancelled) {
            listener.onSuccess(result);
         }

         return Unit.INSTANCE;
      }
      case 19: {
         Map map = (Map)this.captured;
         Integer key = (Integer)this.receiver;
         SVGAVideoEntity asset = (SVGAVideoEntity)value;
         // A parsed SVGA asset is stored under its key, replacing any entity already stored for
         // that key.
         map.put(key, asset);
         return Unit.INSTANCE;
      }
      default: {
         UserInfoListBeanSeed seed = (UserInfoListBeanSeed)this.captured;
         UserInfoAdapterV2 adapter = (UserInfoAdapterV2)this.receiver;
         String key = (String)value;
         Unit unit = Unit.INSTANCE;
         int action = 0;
         // The key is compared with the gift id first, which gives action 4; if it instead matches
         // uidRight, action stays 0; any other key returns without a callback. A key equal to both
         // ids takes the gift action.
         if (key.equals(String.valueOf(seed.getGiftId()))) {
            action = 4;
         } else if (!key.equals(String.valueOf(seed.getUidRight()))) {
            return unit;
         }

         CallbackAdapter headerCallback = adapter.headerCallback;
         if (headerCallback != null) {
            // With no header callback set, the click is ignored; otherwise the seed, the action
            // and the constant 9 are passed on.
            headerCallback.handleUserAction(seed, action, 9);
         }

         return unit;
      }
      }
   }
}
