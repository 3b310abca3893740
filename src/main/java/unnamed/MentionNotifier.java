/*
 * Turns a chat room message into a quote reply when run. It reads the sender and content and, when
 * the adapter has a user click listener, passes @nick, the message id, the nick, a text and a
 * picture URL to setQuoteInfo. variant picks how content is read: 0 parses it as a picture
 * message, 1 uses it as plain text, and any other value parses it as an @-text message.
 */
package unnamed;

import android.text.TextUtils;

import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.data.bean.AtCustomTextBeanSeed;
import com.dorranix.live.data.bean.RoomSendPicBeanSeed;
import com.dorranix.live.ui.widget.msg.RoomMessageAdapter;

public final class MentionNotifier
implements Runnable {
    public final int variant;
    public final RoomMessageAdapter adapter;
    public final ChatRoomMessageSeed message;

    public MentionNotifier(RoomMessageAdapter roomMessageAdapter, ChatRoomMessageSeed chatRoomMessageSeed, int variant) {
        this.variant = variant;
        this.adapter = roomMessageAdapter;
        this.message = chatRoomMessageSeed;
    }

    @Override
    public final void run() {
        ChatRoomMessageSeed message = this.message;
        RoomMessageAdapter adapter = this.adapter;
        switch (this.variant) {
            case 0: {
                IMChatRoomMemberSeed member = message.getImChatRoomMember();
                String content = message.getContent();
                // Each branch skips the call when there is no listener, no sender or empty
                // content, so JSON parsing never gets an empty string.
                if (adapter.userClickListener != null && member != null && !TextUtils.isEmpty(content)) {
                    RoomSendPicBeanSeed picBean = (RoomSendPicBeanSeed) new JsonParser()
                            .fromJson(RoomSendPicBeanSeed.class, content);
                    // Picture quotes send an empty text and the parsed picture URL.
                    adapter.userClickListener.setQuoteInfo("@" + member.getNick(), message.getMessageId(),
                            member.getNick(), "", picBean.getPicUrl());
                }
                return;
            }
            case 1: {
                IMChatRoomMemberSeed member = message.getImChatRoomMember();
                String content = message.getContent();
                if (adapter.userClickListener != null && member != null && !TextUtils.isEmpty(content)) {
                    // Plain text quotes send the raw content and an empty picture URL.
                    adapter.userClickListener.setQuoteInfo("@" + member.getNick(), message.getMessageId(),
                            member.getNick(), content, "");
                }
                return;
            }
            default: {
                IMChatRoomMemberSeed member = message.getImChatRoomMember();
                String content = message.getContent();
                if (adapter.userClickListener != null && member != null && !TextUtils.isEmpty(content)) {
                    AtCustomTextBeanSeed textBean = (AtCustomTextBeanSeed) new JsonParser()
                            .fromJson(AtCustomTextBeanSeed.class, content);
                    // Only the text field of the parsed bean is quoted.
                    adapter.userClickListener.setQuoteInfo("@" + member.getNick(), message.getMessageId(),
                            member.getNick(), textBean.getText(), "");
                }
                return;
            }
        }
    }
}
