/*
 * Handles pull-to-refresh and row taps on the activity's friend list. A refresh asks the presenter
 * to reload fans. A tap shares the activity's aid with the tapped user through the presenter,
 * after checking that the position lies inside the loaded user list.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;
import com.dorranix.live.library.ui.message.presenter.UserListPresenter;
import com.dorranix.live.ui.page.home.find.activity.FriendListActivityPear;

import java.util.List;

public final class FriendListItemListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    public final FriendListActivityPear activity;

    public FriendListItemListener(FriendListActivityPear activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        ((UserListPresenter) activity.getPresenter()).loadFans();
        // The spinner is turned off as soon as loadFans returns, whatever the load's outcome.
        activity.refreshLayout.setRefreshing(false);
    }

    // 选择了好友
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FriendListActivityPear a = activity;
        List<UserModelRspSeed> userList = a.userList;
        // A missing list or a position past its end shows the retry toast instead of sharing.
        if (userList == null || position >= userList.size()) {
            ToastHelper.showToast(a.getString(R.string.banana_room_fail_and_retry_toast));
            return;
        }
        // Both ids reach the presenter as strings: the uid through addLongString with an empty
        // suffix, and the aid by concatenation with "".
        long uid = ((UserModelRspSeed) a.userList.get(position)).getUid();
        ((UserListPresenter) a.getPresenter()).shareActivity(CommonHelper.addLongString(uid, ""), a.aid + "");
    }
}
