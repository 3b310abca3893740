// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.memberlist.GroupMemberListFragment).
package io.rong.imkit.usermanage.group.memberlist;

public class GroupMemberListFragment extends androidx.fragment.app.Fragment {
}
