/*
 * A single observer type serves two data feeds of a GroupMemberListFragment, chosen by mode. Group
 * info sets the header title to a label formatted with the member count. Member lists are handed
 * to the list component.
 */
package io.rong.imkit.usermanage.group.memberlist;

import io.rong.imkit.R;
import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imlib.model.GroupInfo;

import java.util.List;

import unnamed.ChangeObserver;

public final class MemberListObserver implements ChangeObserver {
    // 0: group info changes update the title; otherwise member list changes update the list
    public final int mode;
    public final GroupMemberListFragment fragment;

    public MemberListObserver(GroupMemberListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ContactListComponent memberListComponent;
        int mode = this.mode;
        GroupMemberListFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                GroupInfo groupInfo = (GroupInfo) obj;
                // Null group info leaves the current title unchanged.
                if (groupInfo != null) {
                    // For example, a members count of 12 is passed as the single format argument
                    // of rc_group_members_label.
                    fragment.headComponent.setTitleText(
                            fragment.getString(
                                    R.string.rc_group_members_label,
                                    Integer.valueOf(groupInfo.getMembersCount())));
                    return;
                }
                return;
            default:
                // Every mode other than 0 lands here, so such observers must receive List data. A
                // value of any other type throws ClassCastException.
                List list = (List) obj;
                if (list != null && (memberListComponent = fragment.memberListComponent) != null) {
                    memberListComponent.setContactList(list);
                    return;
                }
                return;
        }
    }
}
