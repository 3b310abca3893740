// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.notice.GroupNoticeViewModel).
package io.rong.imkit.usermanage.group.notice;

public class GroupNoticeViewModel extends androidx.lifecycle.ViewModel {
}
