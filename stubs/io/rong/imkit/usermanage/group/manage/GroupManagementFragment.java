// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.manage.GroupManagementFragment).
package io.rong.imkit.usermanage.group.manage;

public class GroupManagementFragment extends androidx.fragment.app.Fragment {
}
