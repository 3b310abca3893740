// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment).
package io.rong.imkit.usermanage.group.managerlist;

public class GroupManagerListFragment extends androidx.fragment.app.Fragment {
}
