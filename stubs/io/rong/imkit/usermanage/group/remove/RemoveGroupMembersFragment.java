// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.remove.RemoveGroupMembersFragment).
package io.rong.imkit.usermanage.group.remove;

public class RemoveGroupMembersFragment extends androidx.fragment.app.Fragment {
    public void finishActivity() {
        if (getActivity() != null) getActivity().finish();
    }
}
