// Stand-in for RongCloud IM SDK (io.rong.imlib.model.Conversation): one chat with a user, group,
// room or notice account, as kept by the stand-in's in-memory store.
package io.rong.imlib.model;

/**
 * A conversation's fields are held as plain getters and setters. Unlike the SDK's Conversation,
 * which implements Parcelable, this stub can't be written to a Parcel.
 */
public class Conversation {
    public enum ConversationType {
        NONE(0), PRIVATE(1), DISCUSSION(2), GROUP(3), CHATROOM(4), CUSTOMER_SERVICE(5), SYSTEM(6),
        APP_PUBLIC_SERVICE(7), PUBLIC_SERVICE(8), PUSH_SERVICE(9), ULTRA_GROUP(10), ENCRYPTED(11), RTC_ROOM(12);

        private final int value;

        ConversationType(int value) { this.value = value; }

        public int getValue() { return value; }

        public String getName() { return name().toLowerCase(); }

        public static ConversationType setValue(int value) {
            for (ConversationType type : values()) {
                if (type.value == value) return type;
            }
            return PRIVATE;
        }
    }

    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB(0), NOTIFY(1);

        private final int value;

        ConversationNotificationStatus(int value) { this.value = value; }

        public int getValue() { return value; }

        public static ConversationNotificationStatus setValue(int value) {
            return value == 0 ? DO_NOT_DISTURB : NOTIFY;
        }
    }

    private ConversationType conversationType;
    private String targetId;
    private String conversationTitle;
    private String portraitUrl;
    private int unreadMessageCount;
    private boolean isTop;
    private int latestMessageId;
    private MessageContent latestMessage;
    private String objectName;
    private String senderUserId;
    private String senderUserName;
    private long receivedTime;
    private long sentTime;
    private String draft;
    private int mentionedCount;
    private int pushNotificationLevel;
    private ConversationNotificationStatus notificationStatus = ConversationNotificationStatus.NOTIFY;
    private Message.SentStatus sentStatus;
    private Message.ReceivedStatus receivedStatus;

    public Conversation() {
    }

    public static Conversation obtain(ConversationType type, String targetId, String title) {
        Conversation conversation = new Conversation();
        conversation.conversationType = type;
        conversation.targetId = targetId;
        conversation.conversationTitle = title;
        return conversation;
    }

    public ConversationType getConversationType() { return conversationType; }

    public void setConversationType(ConversationType conversationType) { this.conversationType = conversationType; }

    public String getTargetId() { return targetId; }

    public void setTargetId(String targetId) { this.targetId = targetId; }

    public String getConversationTitle() { return conversationTitle; }

    public void setConversationTitle(String conversationTitle) { this.conversationTitle = conversationTitle; }

    public String getPortraitUrl() { return portraitUrl; }

    public void setPortraitUrl(String portraitUrl) { this.portraitUrl = portraitUrl; }

    public int getUnreadMessageCount() { return unreadMessageCount; }

    public void setUnreadMessageCount(int count) { this.unreadMessageCount = count; }

    public boolean isTop() { return isTop; }

    public void setTop(boolean top) { this.isTop = top; }

    public int getLatestMessageId() { return latestMessageId; }

    public void setLatestMessageId(int id) { this.latestMessageId = id; }

    public MessageContent getLatestMessage() { return latestMessage; }

    public void setLatestMessage(MessageContent latestMessage) { this.latestMessage = latestMessage; }

    public String getObjectName() { return objectName; }

    public void setObjectName(String objectName) { this.objectName = objectName; }

    public String getSenderUserId() { return senderUserId; }

    public void setSenderUserId(String senderUserId) { this.senderUserId = senderUserId; }

    public String getSenderUserName() { return senderUserName; }

    public void setSenderUserName(String senderUserName) { this.senderUserName = senderUserName; }

    public long getReceivedTime() { return receivedTime; }

    public void setReceivedTime(long receivedTime) { this.receivedTime = receivedTime; }

    public long getSentTime() { return sentTime; }

    public void setSentTime(long sentTime) { this.sentTime = sentTime; }

    public String getDraft() { return draft; }

    public void setDraft(String draft) { this.draft = draft; }

    public int getMentionedCount() { return mentionedCount; }

    public void setMentionedCount(int mentionedCount) { this.mentionedCount = mentionedCount; }

    public int getPushNotificationLevel() { return pushNotificationLevel; }

    public void setPushNotificationLevel(int level) { this.pushNotificationLevel = level; }

    public ConversationNotificationStatus getNotificationStatus() { return notificationStatus; }

    public void setNotificationStatus(ConversationNotificationStatus status) { this.notificationStatus = status; }

    public Message.SentStatus getSentStatus() { return sentStatus; }

    public void setSentStatus(Message.SentStatus sentStatus) { this.sentStatus = sentStatus; }

    public Message.ReceivedStatus getReceivedStatus() { return receivedStatus; }

    public void setReceivedStatus(Message.ReceivedStatus receivedStatus) { this.receivedStatus = receivedStatus; }
}
