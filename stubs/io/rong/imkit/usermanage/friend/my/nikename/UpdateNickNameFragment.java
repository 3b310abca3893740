// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.friend.my.nikename.UpdateNickNameFragment).
package io.rong.imkit.usermanage.friend.my.nikename;

public class UpdateNickNameFragment extends androidx.fragment.app.Fragment {
    public void finishActivity() {
        if (getActivity() != null) getActivity().finish();
    }
}
