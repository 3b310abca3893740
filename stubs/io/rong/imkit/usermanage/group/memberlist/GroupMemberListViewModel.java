// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.memberlist.GroupMemberListViewModel): a kit group screen's data.
package io.rong.imkit.usermanage.group.memberlist;

import android.os.Bundle;

import io.rong.imkit.usermanage.group.GroupViewModel;

public class GroupMemberListViewModel extends GroupViewModel {
    public GroupMemberListViewModel(Bundle bundle) {
        super(bundle);
    }

    /** Loads all the group's members. */
    public void loadMembers() {
        groupMembersPagedHandler.getGroupMembersByRole(io.rong.imlib.model.GroupMemberRole.Undef);
    }
}
