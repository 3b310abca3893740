// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.friend.user.profile.UserProfileViewModel).
package io.rong.imkit.usermanage.friend.user.profile;

public class UserProfileViewModel extends androidx.lifecycle.ViewModel {
}
