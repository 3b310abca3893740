// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.friend.my.profile.MyProfileViewModel).
package io.rong.imkit.usermanage.friend.my.profile;

public class MyProfileViewModel extends androidx.lifecycle.ViewModel {
}
