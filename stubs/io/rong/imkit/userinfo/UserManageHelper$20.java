// Stand-in for RongCloud IM kit (io.rong.imkit.userinfo.UserManageHelper$20): a pending group-member fetch
// that holds its helper, so a retry can run it again.
package io.rong.imkit.userinfo;

public class UserManageHelper$20 {
    public final UserManageHelper this$0;

    public UserManageHelper$20(UserManageHelper helper) { this.this$0 = helper; }
}
