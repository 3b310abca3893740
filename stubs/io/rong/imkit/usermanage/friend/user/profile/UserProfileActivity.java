// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.friend.user.profile.UserProfileActivity).
package io.rong.imkit.usermanage.friend.user.profile;

public class UserProfileActivity extends io.rong.imkit.base.BaseActivity {
}
