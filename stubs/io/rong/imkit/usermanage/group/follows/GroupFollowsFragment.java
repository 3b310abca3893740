// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.follows.GroupFollowsFragment).
package io.rong.imkit.usermanage.group.follows;

public class GroupFollowsFragment extends androidx.fragment.app.Fragment {
    public void finishActivity() {
        if (getActivity() != null) getActivity().finish();
    }
}
