// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.friend.my.nikename.UpdateNickNameActivity).
package io.rong.imkit.usermanage.friend.my.nikename;

public class UpdateNickNameActivity extends io.rong.imkit.base.BaseActivity {
}
