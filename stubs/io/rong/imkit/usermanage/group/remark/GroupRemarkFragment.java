// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.remark.GroupRemarkFragment).
package io.rong.imkit.usermanage.group.remark;

public class GroupRemarkFragment extends androidx.fragment.app.Fragment {
    public void finishActivity() {
        if (getActivity() != null) getActivity().finish();
    }
}
