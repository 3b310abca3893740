// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.notice.GroupNoticeFragment).
package io.rong.imkit.usermanage.group.notice;

public class GroupNoticeFragment extends androidx.fragment.app.Fragment {
}
