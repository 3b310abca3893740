// Stand-in for RongCloud IM SDK (io.rong.push.notification.RongBridgeActivity).
package io.rong.push.notification;

public class RongBridgeActivity extends io.rong.imkit.base.BaseActivity {
}
