// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.transfer.GroupTransferViewModel): hands a
// group to another member: the member becomes owner and the old owner an ordinary member.
package io.rong.imkit.usermanage.group.transfer;

import android.os.Bundle;

import java.util.List;

import io.rong.imkit.usermanage.group.GroupViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IHandler;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;

/**
 * Changes roles only in the in-memory member list and group, with no server request, unlike the
 * kit, which asks the RongCloud server to transfer ownership.
 */
public class GroupTransferViewModel extends GroupViewModel {
    public GroupTransferViewModel(Bundle bundle) {
        super(bundle);
    }

    public void transferGroupOwner(GroupMemberInfo newOwner, OnDataChangeListener<Boolean> listener) {
        String groupId = conversationIdentifier.getTargetId();
        List<GroupMemberInfo> members = IHandler.getInstance().getGroupMembers(groupId);
        boolean found = false;
        for (GroupMemberInfo member : members) {
            if (member.getUserId() != null && member.getUserId().equals(newOwner.getUserId())) found = true;
        }
        if (found) {
            for (GroupMemberInfo member : members) {
                if (member.getUserId().equals(newOwner.getUserId())) {
                    member.setRole(GroupMemberRole.Owner);
                } else if (member.getRole() == GroupMemberRole.Owner) {
                    member.setRole(GroupMemberRole.Normal);
                }
            }
            IHandler.getInstance().putGroupMembers(groupId, members);
            GroupInfo group = IHandler.getInstance().getGroup(groupId);
            if (group != null) group.setOwnerId(newOwner.getUserId());
            groupInfoHandler.getGroupsInfo();
        }
        if (listener != null) listener.onDataChange(found);
    }
}
