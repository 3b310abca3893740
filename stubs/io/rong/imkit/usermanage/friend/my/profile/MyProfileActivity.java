// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.friend.my.profile.MyProfileActivity).
package io.rong.imkit.usermanage.friend.my.profile;

public class MyProfileActivity extends io.rong.imkit.base.BaseActivity {
}
