/*
 * Checks the in-room chat panel. With mutual follows between the signed-in user and a friend, the
 * room's launcher starts the panel activity, and its intent is built into a screen. After the
 * fragment reports action code 200, the shared send helper types and sends a text. The client's
 * conversation with the friend must then hold it as its latest message.
 */
package com.dorranix.live.ui.page.rc_room.activity;

import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import backend.Store;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.DialogConversationLauncher;
import unnamed.ImTestSupport;
import unnamed.ImSignedInTest;

/** M7: inside a room, the chat panel sends a private text to a friend. */
@RunWith(RobolectricTestRunner.class)
public class RcDialogConversationActivityLemonTest extends ImSignedInTest {

    private ActivityController<Activity> room;
    /**
     * Destroyed before room in close(), child screen first; either may be null when setup did not
     * finish.
     */
    private ActivityController<RcDialogConversationActivityLemon> panel;

    @After
    public void close() {
        if (panel != null) {
            panel.pause().stop().destroy();
        }
        if (room != null) {
            room.pause().stop().destroy();
        }
    }

    @Test
    public void panelSendsATextToAFriend() throws Exception {
        Store store = backend.store;
        Store.User friend = store.newUser();
        friend.nick = "Pal";
        Store.User me = ImTestSupport.signInConnected("5566801");
        store.following(me.uid).add(friend.uid);
        store.following(friend.uid).add(me.uid);

        // As the room's private-message list opens a conversation.
        room = Robolectric.buildActivity(Activity.class).setup();
        // Under Robolectric the started intent is only recorded on the room activity, so the panel
        // is built from it by hand on the next line.
        DialogConversationLauncher.startConversation(room.get(), Conversation.ConversationType.PRIVATE, String.valueOf(friend.uid));
        panel = Robolectric.buildActivity(RcDialogConversationActivityLemon.class, shadowOf(room.get()).getNextStartedActivity()).setup();
        RcDialogConversationActivityLemon chat = panel.get();
        waitFor(() -> chat.conversationFragment.actionCode == 200);

        // Reuses the chat screen test's helper, so both screens share one input and send-button
        // lookup.
        RcConversationActivityFigTest.send(chat.conversationFragment, "see you on the mic");

        Conversation mine = RongIMClient.getInstance().findConversation(Conversation.ConversationType.PRIVATE, String.valueOf(friend.uid));
        assertEquals("see you on the mic", ((TextMessage) mine.getLatestMessage()).getContent());
    }
}
