package unnamed;

import android.text.TextUtils;

import com.dorranix.live.core.im.custom.bean.CustomAttachment;
import com.dorranix.live.library.utils.BannerManager;
import com.dorranix.live.ui.page.rc_room.message.RCSCKTMessage;
import com.dorranix.live.ui.page.rc_room.message.RcCustomAttachParser;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * BannerManager's IM listener: a message of the global room ("rc_global_room") carries its
 * attachment as data; the parsed attachment goes to BannerManager.dispatchAttachment, which picks
 * the banner. Other messages, and data that doesn't parse, are left to the other listeners.
 */
public final class RongMessageListener extends RongIMClient.OnReceiveMessageWrapperListener {
    public final BannerManager manager;

    public RongMessageListener(BannerManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
        if (message == null || message.getConversationType() != Conversation.ConversationType.CHATROOM
                || !"rc_global_room".equalsIgnoreCase(message.getTargetId())
                || !(message.getContent() instanceof RCSCKTMessage)) {
            return false;
        }
        String data = ((RCSCKTMessage) message.getContent()).getData();
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        try {
            CustomAttachment attachment = RcCustomAttachParser.INSTANCE.parseBalance(new org.json.JSONObject(data));
            if (attachment != null) {
                BannerManager.dispatchAttachment(manager, attachment);
            } else if (new org.json.JSONObject(data).has("happyBagId")) {
                // A world happy bag's streamer (flat fields, no type codes) has a banner of its own.
                BannerManager.onHappyBagStreamerMessage(manager, new org.json.JSONObject(data));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
