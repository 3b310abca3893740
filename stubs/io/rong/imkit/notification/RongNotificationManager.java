// Stand-in for RongCloud IM kit (io.rong.imkit.notification.RongNotificationManager).
package io.rong.imkit.notification;

public class RongNotificationManager {
}
