// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.friend.friendlist.FriendListFragment).
package io.rong.imkit.usermanage.friend.friendlist;

public class FriendListFragment extends androidx.fragment.app.Fragment {
}
