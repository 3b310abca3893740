// Stand-in for RongCloud IM SDK (io.rong.push.notification.RongNotificationInterface).
package io.rong.push.notification;

public class RongNotificationInterface {
}
