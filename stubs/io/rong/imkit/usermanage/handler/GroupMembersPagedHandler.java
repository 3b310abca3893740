// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.handler.GroupMembersPagedHandler): a group's members
// of one role (Undef for all) into live data.
package io.rong.imkit.usermanage.handler;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.IHandler;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;

public class GroupMembersPagedHandler {
    private final String groupId;
    public final MutableLiveData<List<GroupMemberInfo>> members = new MutableLiveData<>();

    public GroupMembersPagedHandler(String groupId) { this.groupId = groupId; }

    public void getGroupMembersByRole(GroupMemberRole role) {
        List<GroupMemberInfo> found = new ArrayList<>();
        for (GroupMemberInfo member : IHandler.getInstance().getGroupMembers(groupId)) {
            if (role == GroupMemberRole.Undef || member.getRole() == role) found.add(member);
        }
        members.postValue(found);
    }

    /** Members whose name or nickname contains the query. */
    public void queryMembers(String query) {
        List<GroupMemberInfo> found = new ArrayList<>();
        for (GroupMemberInfo member : IHandler.getInstance().getGroupMembers(groupId)) {
            String name = member.getNickname() != null ? member.getNickname() : member.getName();
            if (query == null || query.isEmpty() || (name != null && name.contains(query))) found.add(member);
        }
        members.postValue(found);
    }
}
