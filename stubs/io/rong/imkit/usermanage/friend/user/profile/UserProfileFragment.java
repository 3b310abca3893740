// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.friend.user.profile.UserProfileFragment).
package io.rong.imkit.usermanage.friend.user.profile;

public class UserProfileFragment extends androidx.fragment.app.Fragment {
    /** The screen's profile state, kept by the fragment's view-model store. */
    public UserProfileViewModel getViewModel() {
        return new androidx.lifecycle.ViewModelProvider(this).get(UserProfileViewModel.class);
    }
}
