// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.friend.apply.ApplyFriendListFragment).
package io.rong.imkit.usermanage.friend.apply;

public class ApplyFriendListFragment extends androidx.fragment.app.Fragment {
}
