// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.remark.GroupRemarkViewModel).
package io.rong.imkit.usermanage.group.remark;

public class GroupRemarkViewModel extends androidx.lifecycle.ViewModel {
}
