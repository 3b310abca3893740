// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.memberselect.impl.GroupAddFollowsActivity).
package io.rong.imkit.usermanage.group.memberselect.impl;

public class GroupAddFollowsActivity extends io.rong.imkit.base.BaseActivity {
}
