// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.mention.GroupMentionFragment): the group's
// members; tapping one mentions them in the chat's next message.
package io.rong.imkit.usermanage.group.mention;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imlib.IHandler;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupMemberInfo;

public class GroupMentionFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContactListComponent list = new ContactListComponent(inflater.getContext());
        ConversationIdentifier identifier = getArguments() == null ? null : getArguments().getParcelable("KEY_CONVERSATION_IDENTIFIER");
        if (identifier != null) {
            String groupId = identifier.getTargetId();
            list.setContactList(IHandler.getInstance().getGroupMembers(groupId));
            list.setOnContactClickListener(contact -> onMention(groupId, (GroupMemberInfo) contact));
        }
        return list;
    }

    public void onMention(String groupId, GroupMemberInfo member) {
        RongMentionManager.getInstance().mentionMember(groupId, member);
        if (getActivity() != null) getActivity().finish();
    }
}
