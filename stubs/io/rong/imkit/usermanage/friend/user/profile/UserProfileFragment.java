// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.friend.user.profile.UserProfileFragment).
package io.rong.imkit.usermanage.friend.user.profile;

public class UserProfileFragment extends androidx.fragment.app.Fragment {
}
