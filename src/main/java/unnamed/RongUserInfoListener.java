/*
 * Watches Rong user and group updates for a conversation activity. When the updated group or user
 * id equals the activity's targetId, it runs a UserInfoUpdateTask on the UI thread, with kind 0
 * for groups and 1 for users. Group member updates are ignored.
 */
package unnamed;

import android.text.TextUtils;

import com.dorranix.live.ui.page.rc_room.activity.RcDialogConversationActivityLemon;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public final class RongUserInfoListener implements RongUserInfoManager.UserDataObserver {

   public final RcDialogConversationActivityLemon activity;

   public RongUserInfoListener(RcDialogConversationActivityLemon activityArg) {
      this.activity = activityArg;
   }

   @Override
   public final void onGroupUpdate(Group group) {
      group.getClass();
      RcDialogConversationActivityLemon activity = this.activity;
      // TextUtils.equals treats two nulls as equal, so a null targetId matches a null group id.
      if (TextUtils.equals(activity.targetId, group.getId())) {
         // runOnUiThread runs the task at once when already on the UI thread and posts it
         // otherwise.
         activity.runOnUiThread(new UserInfoUpdateTask(activity, 0));
      }
   }

   @Override
   public final void onGroupUserInfoUpdate(GroupUserInfo groupUserInfo) {
   }

   @Override
   public final void onUserUpdate(UserInfo userInfo) {
      userInfo.getClass();
      RcDialogConversationActivityLemon activity = this.activity;
      if (TextUtils.equals(activity.targetId, userInfo.getUserId())) {
         activity.runOnUiThread(new UserInfoUpdateTask(activity, 1));
      }
   }
}
