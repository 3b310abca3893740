// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.friend.search.FriendSearchActivity).
package io.rong.imkit.usermanage.friend.search;

public class FriendSearchActivity extends io.rong.imkit.base.BaseActivity {
}
