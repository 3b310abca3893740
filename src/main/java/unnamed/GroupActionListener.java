package unnamed;

import io.rong.imkit.usermanage.adapter.GroupMembersAdapter;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupMemberInfo;

/** The group page's member row taps: a tapped member's profile opens (user ids are the app's numeric uids). */
public final class GroupActionListener implements GroupMembersAdapter.OnGroupActionListener {
    public final GroupProfileV2Fragment fragment;
    public final ConversationIdentifier conversationId;

    public GroupActionListener(GroupProfileV2Fragment fragment, ConversationIdentifier conversationId) {
        this.fragment = fragment;
        this.conversationId = conversationId;
    }

    @Override
    public void onGroupMemberClick(GroupMemberInfo member) {
        if (fragment.getContext() == null || member == null) return;
        try {
            LayoutUtils.openUserInfo(fragment.getContext(), Long.parseLong(member.getUserId()));
        } catch (NumberFormatException ignored) {
            // not an app user (no numeric uid): no profile to open
        }
    }
}
