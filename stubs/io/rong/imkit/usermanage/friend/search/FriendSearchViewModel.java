// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.friend.search.FriendSearchViewModel).
package io.rong.imkit.usermanage.friend.search;

public class FriendSearchViewModel extends androidx.lifecycle.ViewModel {
}
