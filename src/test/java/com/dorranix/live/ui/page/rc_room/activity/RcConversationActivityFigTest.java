/*
 * Tests private text chat through the full conversation screen. openChat starts the chat from a
 * stub activity via the conversation launcher and builds the screen from the intent it started.
 * send types into the extension's input and clicks the first Button found there; the room panel
 * test reuses it. Between mutual follows the text shows in the chat, becomes my conversation's
 * latest message and, after signing in as the friend, arrives unread on their side. A one-way
 * contact instead leaves the send pending and creates no conversation.
 */
package com.dorranix.live.ui.page.rc_room.activity;

import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import backend.Store;

import com.dorranix.live.library.room.gift.GiftPanelTest;
import com.dorranix.live.ui.page.rc_room.fragment.PrivateChatFragment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ConversationLauncher;
import unnamed.ImTestSupport;
import unnamed.ImSignedInTest;

/** M4: a private text message to a friend shows in the chat and reaches the friend's conversation; a stranger's chat holds it back. */
@RunWith(RobolectricTestRunner.class)
public class RcConversationActivityFigTest extends ImSignedInTest {

    /**
     * Every controller from openChat is kept so the after method can destroy it.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void signOut() {
        // A chat screen left alive keeps the IM's global interceptor and click listener.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    private RcConversationActivityFig openChat(String targetId) {
        ActivityController<Activity> from = Robolectric.buildActivity(Activity.class).setup();
        screens.add(from);
        ConversationLauncher.startConversation(from.get(), Conversation.ConversationType.PRIVATE, targetId);
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        ActivityController<RcConversationActivityFig> chat = Robolectric.buildActivity(RcConversationActivityFig.class, intent).setup();
        screens.add(chat);
        return chat.get();
    }

    /** Types the text into the chat's input and taps its send button. */
    public static void send(PrivateChatFragment chat, String text) {
        chat.getRongExtension().getInputEditText().setText(text);
        // The send button is found by type, so it must stay the first Button inside the extension.
        GiftPanelTest.find(chat.getRongExtension(), view -> view instanceof Button).performClick();
    }

    @Test
    public void textToAFriendShowsInBothConversations() throws Exception {
        Store store = backend.store;
        Store.User friend = store.newUser();
        Store.User me = ImTestSupport.signInConnected("5566301");
        store.following(me.uid).add(friend.uid);
        // Follows in both directions make the pair friends.
        store.following(friend.uid).add(me.uid);

        RcConversationActivityFig chat = openChat(String.valueOf(friend.uid));
        // Waits for the fragment's action code so the send runs under the relationship the server
        // reported, here 200.
        waitFor(() -> chat.conversationFragment.actionCode == 200);
        send(chat.conversationFragment, "hi friend");
        ViewGroup row = ImTestSupport.messageRow(chat.conversationFragment, 0).findViewById(io.rong.imkit.R.id.rc_content);
        assertEquals("hi friend", ((TextView) row.getChildAt(0)).getText().toString());

        Conversation mine = RongIMClient.getInstance().findConversation(Conversation.ConversationType.PRIVATE, String.valueOf(friend.uid));
        assertEquals("hi friend", ((TextMessage) mine.getLatestMessage()).getContent());

        ImTestSupport.signOut();
        // Giving the friend's record the next sign-in phone lets that sign-in act as the friend,
        // whose conversation is then looked up by my uid.
        friend.phone = "5566302";
        ImTestSupport.signInConnected("5566302");
        Conversation theirs = RongIMClient.getInstance().findConversation(Conversation.ConversationType.PRIVATE, String.valueOf(me.uid));
        assertEquals("hi friend", ((TextMessage) theirs.getLatestMessage()).getContent());
        // The friend never opened the chat, so the single text counts as one unread.
        assertEquals(1, theirs.getUnreadMessageCount());
    }

    @Test
    public void strangerMustFollowBackBeforeChatting() throws Exception {
        Store store = backend.store;
        Store.User stranger = store.newUser();
        ImTestSupport.signInConnected("5566303");

        RcConversationActivityFig chat = openChat(String.valueOf(stranger.uid));
        // Only one follow exists here, so the test waits for action code 1342 rather than 200
        // before sending.
        waitFor(() -> chat.conversationFragment.actionCode == 1342);
        send(chat.conversationFragment, "hello?");

        // The text is held on the fragment, and the client has no conversation with the stranger
        // at all.
        assertTrue(chat.conversationFragment.sendPending);
        assertEquals(null, RongIMClient.getInstance().findConversation(Conversation.ConversationType.PRIVATE, String.valueOf(stranger.uid)));
    }
}
