// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.add.AddGroupMembersViewModel).
package io.rong.imkit.usermanage.group.add;

public class AddGroupMembersViewModel extends androidx.lifecycle.ViewModel {
}
