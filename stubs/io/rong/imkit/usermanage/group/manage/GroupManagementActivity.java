// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.manage.GroupManagementActivity).
package io.rong.imkit.usermanage.group.manage;

public class GroupManagementActivity extends io.rong.imkit.base.BaseActivity {
}
