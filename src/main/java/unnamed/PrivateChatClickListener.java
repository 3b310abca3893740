/*
 * Implements the chat library's click hooks for the private chat fragment. Each hook returns
 * whether it consumed the tap, and only the portrait hook can return true. When that happens the
 * portrait's user id is turned into a number and the profile screen is started with it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.rc_room.fragment.PrivateChatFragment;

import io.rong.imkit.ConversationClickListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * Taps in a private chat: a sender's portrait opens that user's profile; every other tap is left to
 * the chat itself.
 */
public final class PrivateChatClickListener implements ConversationClickListener {
    public final PrivateChatFragment fragment;

    public PrivateChatClickListener(PrivateChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId) {
        // A missing user or id gives false, so the tap falls back to the chat's own handling and
        // no profile is opened.
        if (user == null || user.getUserId() == null) {
            return false;
        }
        long userId;
        // User ids arrive as strings: "12345" becomes 12345L, while a non-numeric id such as "abc"
        // is caught below and returns false instead of crashing.
        try {
            userId = Long.parseLong(user.getUserId());
        } catch (NumberFormatException e) {
            return false;
        }
        Intent intent = new Intent(context, UserInfoActivityApple.class);
        // The id goes into the intent as a long extra under "userId".
        intent.putExtra("userId", userId);
        context.startActivity(intent);
        // True marks the portrait tap as consumed.
        return true;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String link, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onReadReceiptStateClick(Context context, Message message) {
        return false;
    }
}
