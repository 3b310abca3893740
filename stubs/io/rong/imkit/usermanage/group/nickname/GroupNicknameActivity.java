// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.nickname.GroupNicknameActivity).
package io.rong.imkit.usermanage.group.nickname;

public class GroupNicknameActivity extends io.rong.imkit.base.BaseActivity {
}
