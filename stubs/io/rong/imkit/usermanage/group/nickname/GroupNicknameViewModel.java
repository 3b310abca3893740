// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.nickname.GroupNicknameViewModel).
package io.rong.imkit.usermanage.group.nickname;

public class GroupNicknameViewModel extends androidx.lifecycle.ViewModel {
}
