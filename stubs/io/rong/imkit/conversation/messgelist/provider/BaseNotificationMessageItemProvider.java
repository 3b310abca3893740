// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider).
package io.rong.imkit.conversation.messgelist.provider;

public class BaseNotificationMessageItemProvider {
}
