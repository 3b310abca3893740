package com.dorranix.live.ui.page.rc_room.message.provider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.rc_room.activity.RcConversationActivityFig;
import com.dorranix.live.ui.page.rc_room.message.RCShareRoomMessageMango;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;


import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ConversationLauncher;
import unnamed.ImTestSupport;

/** M21: a fan taps the room invitation card in the owner's chat and the owner's room opens. */
@RunWith(RobolectricTestRunner.class)
public class RcInviteFansEnterRoomAttachmentCBNProviderFigTest {

    private ActivityController<Activity> from;
    private ActivityController<RcConversationActivityFig> chat;

    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.shared();
    }

    @After
    public void close() {
        if (chat != null) {
            chat.pause().stop().destroy();
        }
        if (from != null) {
            from.pause().stop().destroy();
        }
        ImTestSupport.signOut();
    }

    @Test
    public void invitationCardOpensTheRoom() throws Exception {
        Store.User owner = BackendServer.shared().store.newUser();
        owner.nick = "Host";
        ImTestSupport.signInConnected("5566702");
        // The card the invite-fans request sends (attachment type 1000).
        JSONObject data = new JSONObject().put("roomUid", owner.uid).put("roomId", 3966702).put("erbanNo", owner.erbanNo)
                .put("title", owner.nick).put("pic", "");
        String card = new JSONObject().put("first", 1000).put("second", 1000).put("data", data).toString();
        Message message = Message.obtain(String.valueOf(owner.uid), Conversation.ConversationType.PRIVATE,
                RCShareRoomMessageMango.obtain(card, System.currentTimeMillis(), "ShareRoom", ""));
        message.setSenderUserId(String.valueOf(owner.uid));
        RongIMClient.getInstance().receiveMessage(message);

        from = Robolectric.buildActivity(Activity.class).setup();
        ConversationLauncher.startConversation(from.get(), Conversation.ConversationType.PRIVATE, String.valueOf(owner.uid));
        chat = Robolectric.buildActivity(RcConversationActivityFig.class, shadowOf(from.get()).getNextStartedActivity()).setup();
        View row = ImTestSupport.messageRow(chat.get().conversationFragment, 0);
        assertEquals("Host", ((TextView) row.findViewById(R.id.tv_nick)).getText().toString());

        row.findViewById(R.id.rc_content).performClick();
        Intent room = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals(RoomMainActivityApple.class.getName(), room.getComponent().getClassName());
        assertEquals(owner.uid, room.getLongExtra("uid", 0L));
    }
}
