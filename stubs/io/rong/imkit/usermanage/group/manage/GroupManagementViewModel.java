// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.manage.GroupManagementViewModel).
package io.rong.imkit.usermanage.group.manage;

public class GroupManagementViewModel extends androidx.lifecycle.ViewModel {
}
