package com.dorranix.live.ui.page.rc_room.message.provider;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dorranix.live.ui.page.rc_room.activity.RcConversationActivityFig;

import io.rong.imlib.model.Conversation;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.ConversationLauncher;
import unnamed.ImSignedInTest;

/** The chat screens a message-card test opens (as a conversation row does), closed and signed out after each test. */
public abstract class ConversationCardScreens extends ImSignedInTest {

    protected ActivityController<Activity> from;
    protected ActivityController<RcConversationActivityFig> chat;

    @After
    public void close() {
        if (chat != null) {
            chat.pause().stop().destroy();
        }
        if (from != null) {
            from.pause().stop().destroy();
        }
    }

    /** Opens the private chat with the target the way the app's conversation launcher does. */
    protected RcConversationActivityFig openChat(String targetId) {
        from = Robolectric.buildActivity(Activity.class).setup();
        ConversationLauncher.startConversation(from.get(), Conversation.ConversationType.PRIVATE, targetId);
        chat = Robolectric.buildActivity(RcConversationActivityFig.class, shadowOf(from.get()).getNextStartedActivity()).setup();
        return chat.get();
    }
}
