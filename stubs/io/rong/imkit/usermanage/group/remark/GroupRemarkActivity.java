// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.remark.GroupRemarkActivity).
package io.rong.imkit.usermanage.group.remark;

public class GroupRemarkActivity extends io.rong.imkit.base.BaseActivity {
}
