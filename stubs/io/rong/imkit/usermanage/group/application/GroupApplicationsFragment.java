// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.application.GroupApplicationsFragment).
package io.rong.imkit.usermanage.group.application;

public class GroupApplicationsFragment extends androidx.fragment.app.Fragment {
}
