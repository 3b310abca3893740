// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.remark.GroupRemarkFragment).
package io.rong.imkit.usermanage.group.remark;

public class GroupRemarkFragment extends androidx.fragment.app.Fragment {
}
