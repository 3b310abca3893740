// Stand-in for RongCloud IM SDK (io.rong.push.notification.PushNotificationMessage).
package io.rong.push.notification;

public class PushNotificationMessage {
}
