/*
 * Handles clicks on the group profile screen by opening a group-related activity for the shared
 * conversation, started from the owning fragment. The mode fixed at construction picks the target:
 * 0 opens the nickname editor for the current user, 1 the remark editor, 2 group management and 3
 * the follows list. Any other mode opens the member list. All values are final, so one instance
 * always opens the same screen, and each view needing a different target gets its own listener.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import io.rong.imkit.R;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.usermanage.group.follows.GroupFollowsActivity;
import io.rong.imkit.usermanage.group.manage.GroupManagementActivity;
import io.rong.imkit.usermanage.group.memberlist.GroupMemberListActivity;
import io.rong.imkit.usermanage.group.nickname.GroupNicknameActivity;
import io.rong.imkit.usermanage.group.profile.GroupProfileFragment;
import io.rong.imkit.usermanage.group.remark.GroupRemarkActivity;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.UserInfo;

public final class GroupProfileClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 pick a specific screen; every other value, negative ones included, falls to
     * the member list.
     */
    public final int mode;
    public final GroupProfileFragment fragment;
    public final ConversationIdentifier identifier;

    public GroupProfileClickListener(GroupProfileFragment groupProfileFragment, ConversationIdentifier conversationIdentifier, int n) {
        this.mode = n;
        this.fragment = groupProfileFragment;
        this.identifier = conversationIdentifier;
    }

    public final void onClick(View view) {
        int n = this.mode;
        ConversationIdentifier conversationIdentifier = this.identifier;
        // GroupProfileFragment is assigned to an androidx Fragment, so startActivity and getString
        // come from that fragment and it must be attached when the click arrives.
        Fragment fragment = this.fragment;
        switch (n) {
            case 0: {
                UserInfo userInfo = RongUserInfoManager.getInstance().getCurrentUserInfo();
                // With no current user info loaded, the click does nothing.
                if (userInfo != null) {
                    // The nickname editor gets the current user's id and the localized title for
                    // editing one's own nickname in the group.
                    fragment.startActivity(GroupNicknameActivity.newIntent(fragment.getContext(), conversationIdentifier, userInfo.getUserId(), fragment.getString(R.string.rc_my_nickname_in_group)));
                }
                return;
            }
            case 1: {
                fragment.startActivity(GroupRemarkActivity.newIntent(fragment.getContext(), conversationIdentifier));
                return;
            }
            case 2: {
                fragment.startActivity(GroupManagementActivity.newIntent(fragment.getContext(), conversationIdentifier));
                return;
            }
            case 3: {
                fragment.startActivity(GroupFollowsActivity.newIntent(fragment.getContext(), conversationIdentifier));
                return;
            }
            default: {
                fragment.startActivity(GroupMemberListActivity.newIntent(fragment.getContext(), conversationIdentifier));
                return;
            }
        }
    }
}
