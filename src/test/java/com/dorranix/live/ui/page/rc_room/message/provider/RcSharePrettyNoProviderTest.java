/*
 * Checks a shared pretty-number card from a mutual follower. The row shows the number and the
 * click-to-view label, and a tap on the third emoji under the card sends a text reply into the
 * same private conversation. The two users follow each other in the backend store, the card is
 * delivered before the chat opens, and the reply is read back from the IM client as the
 * conversation's latest message.
 */
package com.dorranix.live.ui.page.rc_room.message.provider;

import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.rc_room.message.RCSharePrettyNoMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ImTestSupport;

/** M23: a friend shares a pretty number in the chat; an emoji under the card answers with that emoji. */
@RunWith(RobolectricTestRunner.class)
public class RcSharePrettyNoProviderTest extends ConversationCardScreens {

    @Test
    public void emojiUnderTheCardRepliesToTheSharer() throws Exception {
        Store store = BackendServer.shared().store;
        Store.User friend = store.newUser();
        Store.User me = ImTestSupport.signInConnected("5566901");
        // Following is added in both directions, so the two users are mutual followers in the
        // store before the chat opens.
        store.following(me.uid).add(friend.uid);
        store.following(friend.uid).add(me.uid);
        String card = new JSONObject().put("fromErbanNo", friend.erbanNo).put("shareType", 1).put("prettyNo", 8888).toString();
        Message shared = Message.obtain(String.valueOf(friend.uid), Conversation.ConversationType.PRIVATE,
                RCSharePrettyNoMessage.obtain(card, System.currentTimeMillis(), "SharePrettyNo", ""));
        shared.setSenderUserId(String.valueOf(friend.uid));
        RongIMClient.getInstance().receiveMessage(shared);

        openChat(String.valueOf(friend.uid));
        // The row is read only after the conversation fragment's actionCode reaches 200, not
        // directly after setup.
        waitFor(() -> chat.get().conversationFragment.actionCode == 200);
        View row = ImTestSupport.messageRow(chat.get().conversationFragment, 0);
        TextView thumbsUp = row.findViewById(R.id.tv_emoji3);
        assertEquals("8888", ((TextView) row.findViewById(R.id.tv_share_prettyNo)).getText().toString());
        assertEquals(row.getContext().getString(R.string.mulberry_click_to_view), ((TextView) row.findViewById(R.id.tv_check_it)).getText().toString());
        thumbsUp.performClick();

        Conversation conversation = RongIMClient.getInstance().findConversation(Conversation.ConversationType.PRIVATE, String.valueOf(friend.uid));
        // The reply is taken as the conversation's latest message, so it must be a TextMessage
        // holding the emoji text. Any later message in this conversation would break the cast or
        // the comparison.
        assertEquals("\uD83D\uDC4D", ((TextMessage) conversation.getLatestMessage()).getContent());
    }
}
