// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.memberselect.impl.GroupAddManagerFragment).
package io.rong.imkit.usermanage.group.memberselect.impl;

public class GroupAddManagerFragment extends androidx.fragment.app.Fragment {
}
