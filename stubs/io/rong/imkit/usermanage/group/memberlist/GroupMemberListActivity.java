// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.memberlist.GroupMemberListActivity).
package io.rong.imkit.usermanage.group.memberlist;

public class GroupMemberListActivity extends io.rong.imkit.base.BaseActivity {
}
