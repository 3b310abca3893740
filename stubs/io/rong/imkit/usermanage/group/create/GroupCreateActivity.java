// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.create.GroupCreateActivity).
package io.rong.imkit.usermanage.group.create;

public class GroupCreateActivity extends io.rong.imkit.base.BaseActivity {
}
