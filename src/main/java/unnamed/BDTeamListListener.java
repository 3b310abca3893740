/*
 * Connects MyBDTeamActivity's list to refresh, paging and item taps. A refresh asks the activity
 * to reload. bindRefreshLayout advances the view model's pageIndex and requests that page of the
 * current user's BD list with the view model's pageSize, handing the reply to a BdListCallback.
 * Tapping an item opens UserInfoActivityApple for that item's uid.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.data.bean.bd.BDInfoBean;
import com.dorranix.live.library.ui.bd.MyBDTeamActivity;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

public final class BDTeamListListener implements DataLoadCallback, RefreshBinder, BaseQuickAdapter.OnItemClickListener {
   public final MyBDTeamActivity activity;

   public BDTeamListListener(MyBDTeamActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onRefresh(SmartRefreshLayout layout) {
      int init = MyBDTeamActivity.STATIC_INIT;
      this.activity.refreshList();
   }

   @Override
   public void bindRefreshLayout(SmartRefreshLayout layout) {
      int init = MyBDTeamActivity.STATIC_INIT;
      long uid = ServiceLocator.get(UserSession.class).getUserId();
      RankViewModel viewModel = (RankViewModel)this.activity.viewModel.getValue();
      // The index is advanced before the request is built, so a pageIndex of 1 becomes 2 and
      // pageNum 2 is sent.
      ++viewModel.pageIndex;
      HashMap params = ParamMapFactory.create();
      params.put("uid", String.valueOf(uid));
      params.put("pageNum", String.valueOf(viewModel.pageIndex));
      // pageSize is put into the same params map before the GET is issued.
      CommonHelper.putIntAndGetClient("pageSize", viewModel.pageSize, params).getRequest(MiscUtils2.tokenPrefix.concat("/userserv/bd/list"), params, new BdListCallback(viewModel));
   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      MyBDTeamActivity activity = this.activity;
      BDInfoBean item = (BDInfoBean)activity.adapter.getItem(position);
      // Positions that have no item do nothing.
      if (item != null) {
         long uid = item.getUid();
         Intent intent = new Intent(activity, UserInfoActivityApple.class);
         intent.putExtra("userId", uid);
         activity.startActivity(intent);
      }

   }
}
