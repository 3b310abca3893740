// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.remove.RemoveGroupMembersViewModel).
package io.rong.imkit.usermanage.group.remove;

public class RemoveGroupMembersViewModel extends androidx.lifecycle.ViewModel {
}
