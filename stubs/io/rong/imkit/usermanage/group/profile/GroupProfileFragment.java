// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.profile.GroupProfileFragment).
package io.rong.imkit.usermanage.group.profile;

public class GroupProfileFragment extends androidx.fragment.app.Fragment {
}
