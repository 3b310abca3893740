// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment): a group's admins.
package io.rong.imkit.usermanage.group.managerlist;

import androidx.fragment.app.Fragment;

import io.rong.imkit.usermanage.component.ContactListComponent;

public class GroupManagerListFragment extends Fragment {
    public ContactListComponent memberListComponent;
}
