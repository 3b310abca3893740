// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.follows.GroupFollowsActivity).
package io.rong.imkit.usermanage.group.follows;

public class GroupFollowsActivity extends io.rong.imkit.base.BaseActivity {
}
