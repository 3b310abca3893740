// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.friend.friendlist.FriendListViewModel).
package io.rong.imkit.usermanage.friend.friendlist;

public class FriendListViewModel extends androidx.lifecycle.ViewModel {
}
