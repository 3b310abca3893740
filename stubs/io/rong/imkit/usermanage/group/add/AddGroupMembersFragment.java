// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.add.AddGroupMembersFragment).
package io.rong.imkit.usermanage.group.add;

public class AddGroupMembersFragment extends androidx.fragment.app.Fragment {
    public void finishActivity() {
        if (getActivity() != null) getActivity().finish();
    }
}
