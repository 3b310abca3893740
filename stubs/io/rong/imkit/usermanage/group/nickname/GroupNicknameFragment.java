// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.nickname.GroupNicknameFragment).
package io.rong.imkit.usermanage.group.nickname;

public class GroupNicknameFragment extends androidx.fragment.app.Fragment {
}
