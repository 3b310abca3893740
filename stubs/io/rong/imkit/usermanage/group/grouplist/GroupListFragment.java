// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.grouplist.GroupListFragment).
package io.rong.imkit.usermanage.group.grouplist;

public class GroupListFragment extends androidx.fragment.app.Fragment {
}
