// Stand-in for RongCloud IM kit (io.rong.imkit.notification.MessageNotificationHelper): remembers each
// conversation's mute state for the notifications the kit would post.
package io.rong.imkit.notification;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.imlib.model.Conversation;

public class MessageNotificationHelper {
    private static final Map<String, Conversation.ConversationNotificationStatus> levels = new ConcurrentHashMap<>();

    public static void updateLevelMap(Conversation conversation) {
        if (conversation == null || conversation.getTargetId() == null) return;
        levels.put(conversation.getConversationType() + ":" + conversation.getTargetId(), conversation.getNotificationStatus());
    }

    public static boolean isMuted(Conversation.ConversationType type, String targetId) {
        return levels.get(type + ":" + targetId) == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
    }
}
