// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.friend.select.FriendSelectViewModel).
package io.rong.imkit.usermanage.friend.select;

public class FriendSelectViewModel extends androidx.lifecycle.ViewModel {
}
