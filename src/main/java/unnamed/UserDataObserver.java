package unnamed;

import android.text.TextUtils;

import com.dorranix.live.ui.page.rc_room.activity.RcConversationActivityFig;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

/** Refreshes the chat screen's title when the user or group it shows gets new data. */
public final class UserDataObserver implements RongUserInfoManager.UserDataObserver {
    public final RcConversationActivityFig activity;

    public UserDataObserver(RcConversationActivityFig activity) {
        this.activity = activity;
    }

    @Override
    public void onUserUpdate(UserInfo info) {
        if (info != null && TextUtils.equals(activity.targetId, info.getUserId())) {
            activity.runOnUiThread(activity::updateTitle);
        }
    }

    @Override
    public void onGroupUpdate(Group group) {
        if (group != null && TextUtils.equals(activity.targetId, group.getId())) {
            activity.runOnUiThread(activity::updateTitle);
        }
    }

    @Override
    public void onGroupUserInfoUpdate(GroupUserInfo groupUserInfo) {
    }
}
