// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.groupsearch.GroupSearchActivity).
package io.rong.imkit.usermanage.group.groupsearch;

public class GroupSearchActivity extends io.rong.imkit.base.BaseActivity {
}
