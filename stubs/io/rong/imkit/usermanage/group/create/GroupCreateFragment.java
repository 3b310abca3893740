// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.create.GroupCreateFragment).
package io.rong.imkit.usermanage.group.create;

public class GroupCreateFragment extends androidx.fragment.app.Fragment {
    public void finishActivity() {
        if (getActivity() != null) getActivity().finish();
    }
}
