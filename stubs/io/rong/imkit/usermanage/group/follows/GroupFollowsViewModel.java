// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.follows.GroupFollowsViewModel).
package io.rong.imkit.usermanage.group.follows;

public class GroupFollowsViewModel extends androidx.lifecycle.ViewModel {
}
