// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.memberlist.GroupMemberListFragment): a group's members.
package io.rong.imkit.usermanage.group.memberlist;

import androidx.fragment.app.Fragment;

import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imkit.usermanage.component.HeadComponent;

public class GroupMemberListFragment extends Fragment {
    public HeadComponent headComponent;
    public ContactListComponent memberListComponent;
}
