// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.memberlist.GroupMemberListViewModel).
package io.rong.imkit.usermanage.group.memberlist;

public class GroupMemberListViewModel extends androidx.lifecycle.ViewModel {
}
