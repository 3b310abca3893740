// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionFragment).
package io.rong.imkit.usermanage.group.memberselect;

public class GroupMemberSelectionFragment extends androidx.fragment.app.Fragment {
}
