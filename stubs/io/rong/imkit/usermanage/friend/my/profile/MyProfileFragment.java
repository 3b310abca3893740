// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.friend.my.profile.MyProfileFragment).
package io.rong.imkit.usermanage.friend.my.profile;

public class MyProfileFragment extends androidx.fragment.app.Fragment {
    public void finishActivity() {
        if (getActivity() != null) getActivity().finish();
    }
}
