// Stand-in for RongCloud IM SDK (io.rong.imlib.model.ConversationIdentifier): a conversation's type and target.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ConversationIdentifier implements Parcelable {
    private Conversation.ConversationType type;
    private String targetId;
    private String channelId = "";

    public ConversationIdentifier() {
    }

    public ConversationIdentifier(Conversation.ConversationType type, String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    public ConversationIdentifier(Conversation.ConversationType type, String targetId, String channelId) {
        this(type, targetId);
        this.channelId = channelId == null ? "" : channelId;
    }

    public static ConversationIdentifier obtain(Conversation.ConversationType type, String targetId, String channelId) {
        return new ConversationIdentifier(type, targetId, channelId);
    }

    public static ConversationIdentifier obtain(Conversation conversation) {
        return new ConversationIdentifier(conversation.getConversationType(), conversation.getTargetId());
    }

    public static ConversationIdentifier obtain(Message message) {
        return new ConversationIdentifier(message.getConversationType(), message.getTargetId());
    }

    public Conversation.ConversationType getType() { return type; }

    public void setType(Conversation.ConversationType type) { this.type = type; }

    public String getTargetId() { return targetId; }

    public void setTargetId(String targetId) { this.targetId = targetId; }

    public String getChannelId() { return channelId; }

    public void setChannelId(String channelId) { this.channelId = channelId; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConversationIdentifier)) return false;
        ConversationIdentifier other = (ConversationIdentifier) o;
        return type == other.type && Objects.equals(targetId, other.targetId);
    }

    @Override
    public int hashCode() { return Objects.hash(type, targetId); }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type == null ? -1 : type.getValue());
        dest.writeString(targetId);
        dest.writeString(channelId);
    }

    public static final Creator<ConversationIdentifier> CREATOR = new Creator<ConversationIdentifier>() {
        @Override
        public ConversationIdentifier createFromParcel(Parcel in) {
            int type = in.readInt();
            return new ConversationIdentifier(type < 0 ? null : Conversation.ConversationType.setValue(type), in.readString(),
                    in.readString());
        }

        @Override
        public ConversationIdentifier[] newArray(int size) { return new ConversationIdentifier[size]; }
    };
}
