// Stand-in for RongCloud IM kit: the base of the kit's group screens' view models, made from the screen's
// arguments (KEY_CONVERSATION_IDENTIFIER names the group chat).
package io.rong.imkit.usermanage.group;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.usermanage.handler.ConversationStatusHandler;
import io.rong.imkit.usermanage.handler.GroupInfoHandler;
import io.rong.imkit.usermanage.handler.GroupMembersPagedHandler;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IHandler;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;

public class GroupViewModel extends ViewModel {
    protected final ConversationIdentifier conversationIdentifier;
    protected final GroupInfoHandler groupInfoHandler;
    protected final GroupMembersPagedHandler groupMembersPagedHandler;
    protected final ConversationStatusHandler conversationStatusHandler;

    public GroupViewModel(Bundle bundle) {
        ConversationIdentifier identifier = bundle == null ? null : bundle.getParcelable("KEY_CONVERSATION_IDENTIFIER");
        conversationIdentifier = identifier != null ? identifier
                : new ConversationIdentifier(Conversation.ConversationType.GROUP, null);
        groupInfoHandler = new GroupInfoHandler(conversationIdentifier.getTargetId());
        groupMembersPagedHandler = new GroupMembersPagedHandler(conversationIdentifier.getTargetId());
        conversationStatusHandler = new ConversationStatusHandler(conversationIdentifier);
    }

    public ConversationIdentifier getConversationIdentifier() { return conversationIdentifier; }

    public LiveData<GroupInfo> getGroupInfoLiveData() { return groupInfoHandler.groupInfo; }

    public LiveData<List<GroupMemberInfo>> getGroupMemberInfosLiveData() { return groupMembersPagedHandler.members; }

    public void queryContacts(String query) { groupMembersPagedHandler.queryMembers(query); }

    public void queryGroupMembers(String query) { groupMembersPagedHandler.queryMembers(query); }

    /** Saves the group's changed data and reloads it; tells the listener whether the group exists. */
    public void updateGroupInfo(GroupInfo groupInfo, OnDataChangeListener<Boolean> listener) {
        // This stub writes only to the local store and skips groups it does not hold, while the
        // kit sends the change to the IM server.
        boolean known = IHandler.getInstance().getGroup(groupInfo.getGroupId()) != null;
        if (known) IHandler.getInstance().putGroup(groupInfo);
        groupInfoHandler.getGroupsInfo();
        if (listener != null) listener.onDataChange(known);
    }

    /** Gives the members their new role. */
    protected boolean setRole(List<String> userIds, GroupMemberRole role) {
        List<GroupMemberInfo> members = IHandler.getInstance().getGroupMembers(conversationIdentifier.getTargetId());
        boolean changed = false;
        for (GroupMemberInfo member : members) {
            if (userIds.contains(member.getUserId()) && member.getRole() != GroupMemberRole.Owner) {
                member.setRole(role);
                changed = true;
            }
        }
        IHandler.getInstance().putGroupMembers(conversationIdentifier.getTargetId(), members);
        return changed;
    }

    protected List<GroupMemberInfo> membersWithRole(GroupMemberRole role) {
        List<GroupMemberInfo> found = new ArrayList<>();
        for (GroupMemberInfo member : IHandler.getInstance().getGroupMembers(conversationIdentifier.getTargetId())) {
            if (member.getRole() == role) found.add(member);
        }
        return found;
    }
}
