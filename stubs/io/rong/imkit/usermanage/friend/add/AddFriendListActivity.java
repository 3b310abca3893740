// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.friend.add.AddFriendListActivity).
package io.rong.imkit.usermanage.friend.add;

public class AddFriendListActivity extends io.rong.imkit.base.BaseActivity {
}
