// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionViewModel).
package io.rong.imkit.usermanage.group.memberselect;

public class GroupMemberSelectionViewModel extends androidx.lifecycle.ViewModel {
}
