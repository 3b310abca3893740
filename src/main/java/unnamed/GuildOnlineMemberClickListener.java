/*
 * Handles taps on a guild fragment's online-member list, reading the tapped entry from the
 * fragment's own adapter rather than the adapter passed in. A tap on the in-room child view asks
 * the server for the room that member is in. A tap anywhere else on the row opens the member's
 * profile. Both paths do nothing when the fragment has no adapter yet or there is no item at the
 * position.
 */
package unnamed;

import io.reactivex.Single;

import android.content.Context;
import android.view.View;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;

import java.util.HashMap;
import java.util.Map;

public final class GuildOnlineMemberClickListener implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
   public GuildOnlineMemberClickListener(GuildAgencyFragment fragment) {
       this.fragment = fragment;
   }

   @Override
   public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
   GuildAgencyFragment fragment = this.fragment;
      BaseQuickAdapter fragmentAdapter = fragment.adapter;
      FamilyDetailsInfoSeed.OnlineListDTO item = fragmentAdapter != null ? (FamilyDetailsInfoSeed.OnlineListDTO)fragmentAdapter.getItem(position) : null;
      if (item != null && view.getId() == R.id.ll_in_room) {
         long uid = item.getUid();
         HashMap params = ParamMapFactory.create();
         String method = MiscUtils2.tokenPrefix.concat("/room/followUserRoom");
         // The builder is made from the member's uid, the params map and the key viewUid, and its
         // signature headers are computed over the method path and that same map.
         Map<String, String> signHeaders = CommonUtils2.putBuilderCombined(uid, params, "viewUid").getSignHeader(method, null, params);
         Single<ServiceResultOrange<RoomInfo>> call = RewardApiClient.instance.service.followUserRoom(params, signHeaders);
         if (call != null) {
            // The request runs on the io scheduler and its result is delivered on the main thread
            // to a ContextHolder3 holding the fragment with case 18.
            call.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(MainScheduler.mainThread()).subscribe(new ContextHolder3(fragment, 18));
         }
      }
   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      final GuildAgencyFragment fragment = this.fragment;
      BaseQuickAdapter fragmentAdapter = fragment.adapter;
      FamilyDetailsInfoSeed.OnlineListDTO item = fragmentAdapter != null ? (FamilyDetailsInfoSeed.OnlineListDTO)fragmentAdapter.getItem(position) : null;
      if (item != null) {
         Context context = fragment.requireContext();
         long userId = item.getUid();
         int marker = UserInfoActivityApple.DEFAULT_INDEX;
         LayoutUtils.openUserInfo(context, userId);
      }
   }

   public final GuildAgencyFragment fragment;
}
