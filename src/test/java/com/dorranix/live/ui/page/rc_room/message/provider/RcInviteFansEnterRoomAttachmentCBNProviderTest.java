/*
 * Checks that a room-share card from a room owner, received in a private chat, shows the owner's
 * nick and opens the room screen for that owner when its content is tapped. The card is handed to
 * the IM client with receiveMessage before openChat builds the chat screen, so the conversation
 * already holds it as its first row when the list binds. The base class's openChat fills chat, and
 * that screen's shadow reports the intent the tap started.
 */
package com.dorranix.live.ui.page.rc_room.message.provider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.rc_room.message.RCShareRoomMessage;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ImTestSupport;

/** M21: a fan taps the room invitation card in the owner's chat and the owner's room opens. */
@RunWith(RobolectricTestRunner.class)
public class RcInviteFansEnterRoomAttachmentCBNProviderTest extends ConversationCardScreens {

    @Test
    public void invitationCardOpensTheRoom() throws Exception {
        Store.User owner = BackendServer.shared().store.newUser();
        owner.nick = "Host";
        ImTestSupport.signInConnected("5566702");
        // The card the invite-fans request sends (attachment type 1000).
        JSONObject data = new JSONObject().put("roomUid", owner.uid).put("roomId", 3966702).put("erbanNo", owner.erbanNo)
                .put("title", owner.nick).put("pic", "");
        String card = new JSONObject().put("first", 1000).put("second", 1000).put("data", data).toString();
        // The conversation target and the sender are both the owner's uid as a string, so openChat
        // with that same id lands in the conversation holding this card.
        Message message = Message.obtain(String.valueOf(owner.uid), Conversation.ConversationType.PRIVATE,
                RCShareRoomMessage.obtain(card, System.currentTimeMillis(), "ShareRoom", ""));
        message.setSenderUserId(String.valueOf(owner.uid));
        RongIMClient.getInstance().receiveMessage(message);

        openChat(String.valueOf(owner.uid));
        View row = ImTestSupport.messageRow(chat.get().conversationFragment, 0);
        assertEquals("Host", ((TextView) row.findViewById(R.id.tv_nick)).getText().toString());

        row.findViewById(R.id.rc_content).performClick();
        Intent room = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals(RoomMainActivityApple.class.getName(), room.getComponent().getClassName());
        // The uid is read as a long extra with a default of 0, so an absent extra fails instead of
        // matching.
        assertEquals(owner.uid, room.getLongExtra("uid", 0L));
    }
}
