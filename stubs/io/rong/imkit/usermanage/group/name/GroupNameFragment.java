// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.name.GroupNameFragment).
package io.rong.imkit.usermanage.group.name;

public class GroupNameFragment extends androidx.fragment.app.Fragment {
}
