// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.groupsearch.GroupSearchFragment).
package io.rong.imkit.usermanage.group.groupsearch;

public class GroupSearchFragment extends androidx.fragment.app.Fragment {
}
