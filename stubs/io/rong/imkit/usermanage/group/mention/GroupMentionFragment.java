// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.mention.GroupMentionFragment): pick a group
// member to mention in the chat's next message.
package io.rong.imkit.usermanage.group.mention;

import androidx.fragment.app.Fragment;

import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imlib.model.GroupMemberInfo;

public class GroupMentionFragment extends Fragment {
    public void onMention(String groupId, GroupMemberInfo member) {
        RongMentionManager.getInstance().mentionMember(groupId, member);
        if (getActivity() != null) getActivity().finish();
    }
}
