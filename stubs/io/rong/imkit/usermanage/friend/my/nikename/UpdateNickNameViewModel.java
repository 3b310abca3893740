// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.friend.my.nikename.UpdateNickNameViewModel).
package io.rong.imkit.usermanage.friend.my.nikename;

public class UpdateNickNameViewModel extends androidx.lifecycle.ViewModel {
}
