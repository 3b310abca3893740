// Stand-in for RongCloud IM kit (io.rong.imkit.notification.MessageNotificationHelper).
package io.rong.imkit.notification;

public class MessageNotificationHelper {
}
