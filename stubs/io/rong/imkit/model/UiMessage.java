// Stand-in for RongCloud IM kit (io.rong.imkit.model.UiMessage): a message as a chat list row shows it.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class UiMessage {
    private Message message;
    private UserInfo userInfo;
    private boolean selected;
    private int progress;
    private int state;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() { return message; }

    public void setMessage(Message message) { this.message = message; }

    public MessageContent getContent() { return message.getContent(); }

    public String getSenderUserId() { return message.getSenderUserId(); }

    public String getTargetId() { return message.getTargetId(); }

    public int getMessageId() { return message.getMessageId(); }

    public Conversation.ConversationType getConversationType() { return message.getConversationType(); }

    public Message.MessageDirection getMessageDirection() { return message.getMessageDirection(); }

    public long getSentTime() { return message.getSentTime(); }

    public String getObjectName() { return message.getObjectName(); }

    public UserInfo getUserInfo() { return userInfo; }

    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }

    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }

    public int getProgress() { return progress; }

    public void setProgress(int progress) { this.progress = progress; }

    public int getState() { return state; }

    public void setState(int state) { this.state = state; }
}
