// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.managerlist.GroupManagerListViewModel).
package io.rong.imkit.usermanage.group.managerlist;

public class GroupManagerListViewModel extends androidx.lifecycle.ViewModel {
}
