package unnamed;

import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.ui.page.rc_room.activity.RcConversationActivityFig;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.conversationlist.model.BaseUiConversation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** M1: the Messages tab lists the signed-in user's conversations, with the last message and its unread count. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MsgBlackberryFragmentTest extends ImSignedInTest {

    private ActivityController<MainActivityApple> screen;
    private ActivityController<RcConversationActivityFig> chat;

    @After
    public void close() {
        if (chat != null) {
            chat.pause().stop().destroy();
        }
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    /** Opens the main screen's Messages tab and returns its conversation list. */
    private MsgBlackberryFragment openMessagesTab() {
        screen = Robolectric.buildActivity(MainActivityApple.class).create().start().resume();
        MainActivityApple main = screen.get();
        main.switchTab(2);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("RongCloudMsgListFragmentWaxberry") != null);
        Fragment container = main.getSupportFragmentManager().findFragmentByTag("RongCloudMsgListFragmentWaxberry");
        waitFor(() -> container.getChildFragmentManager().findFragmentById(R.id.fl_rc_msg_list_container) != null);
        return (MsgBlackberryFragment) container.getChildFragmentManager().findFragmentById(R.id.fl_rc_msg_list_container);
    }

    /** The chat screen that the main screen started last (it may have started others first: the complete-profile prompt). */
    private RcConversationActivityFig openedChat() {
        Intent opened = shadowOf(screen.get()).getNextStartedActivity();
        while (!RcConversationActivityFig.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(screen.get()).getNextStartedActivity();
        }
        chat = Robolectric.buildActivity(RcConversationActivityFig.class, opened).setup();
        return chat.get();
    }

    /** A text from another user reaches the IM; the list queries again half a second later. */
    private static void receive(Store.User from, String text) {
        Message incoming = Message.obtain(String.valueOf(from.uid), Conversation.ConversationType.PRIVATE, TextMessage.obtain(text));
        incoming.setSenderUserId(String.valueOf(from.uid));
        RongIMClient.getInstance().receiveMessage(incoming);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Lays the list out as a frame would (the tab's list gets no frame under the test host). */
    public static void layOut(RecyclerView rows) {
        shadowOf(Looper.getMainLooper()).idle();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
    }

    /** The row shows the sender's nick (the IM asks the app's /user/list) and the unread badge, drawn closed; one tap opens the chat, titled with it. */
    @Test
    public void incomingMessageShowsInTheMessagesTab() throws Exception {
        Store.User me = ImTestSupport.signInConnected("5560021");
        me.nick = "Tamsin Vale";
        me.avatar = "avatar.png";
        Store.User friend = backend.store.newUser();
        friend.nick = "Quill Marrow";
        MsgBlackberryFragment list = openMessagesTab();
        // The main screen takes the complete profile as a sign-in and gives the IM its user info provider.
        waitFor(() -> screen.get().loginSuccessHandled);
        receive(friend, "hello");

        waitFor(() -> !list.msgAdapter.getData().isEmpty());
        BaseUiConversation row = list.msgAdapter.getData().get(0);
        assertEquals(String.valueOf(friend.uid), row.mCore.getTargetId());

        RecyclerView rows = list.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> {
            layOut(rows);
            return "Quill Marrow".contentEquals(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_nickname)).getText());
        });
        View shown = rows.findViewHolderForAdapterPosition(0).itemView;
        TextView unread = shown.findViewById(R.id.tv_unread_number_tip);
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertEquals("1", unread.getText().toString());
        // Drawn closed: the pin action behind the row does not show through it.
        Bitmap drawn = Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888);
        shown.draw(new Canvas(drawn));
        View pin = shown.findViewById(R.id.tv_top);
        assertNotEquals(0xFF1976D2, drawn.getPixel(((View) pin.getParent()).getLeft() + pin.getLeft() + 2, 2));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.front_layout).performClick();
        TextView title = openedChat().findViewById(R.id.toolbar_title);
        waitFor(() -> "Quill Marrow".contentEquals(title.getText()));
    }

    /** M2: a row's pin button moves its conversation to the top; delete, once confirmed, takes it off the list. */
    @Test
    public void pinAndDeleteAConversation() throws Exception {
        ImTestSupport.signInConnected("5566101");
        Store.User first = backend.store.newUser();
        Store.User second = backend.store.newUser();
        MsgBlackberryFragment list = openMessagesTab();
        receive(second, "older");
        Thread.sleep(5);
        receive(first, "newer");
        waitFor(() -> list.msgAdapter.getData().size() == 2);
        assertEquals(String.valueOf(first.uid), list.msgAdapter.getData().get(0).mCore.getTargetId());

        RecyclerView rows = list.requireView().findViewById(R.id.recycler_view);
        layOut(rows);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_top).performClick();
        waitFor(() -> String.valueOf(second.uid).equals(list.msgAdapter.getData().get(0).mCore.getTargetId()));
        assertTrue(list.msgAdapter.getData().get(0).mCore.isTop());

        layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.msgAdapter.getData().size() == 1);
        assertEquals(String.valueOf(first.uid), list.msgAdapter.getData().get(0).mCore.getTargetId());
        assertNull(RongIMClient.getInstance().findConversation(Conversation.ConversationType.PRIVATE, String.valueOf(second.uid)));
    }

    /** M3: a system notice shows on the system row's badge; the row opens the system account's chat with its notices, and offers no input there. */
    @Test
    public void systemRowOpensTheSystemNotices() throws Exception {
        ImTestSupport.signInConnected("5566102");
        MsgBlackberryFragment list = openMessagesTab();
        Message notice = Message.obtain("1025", Conversation.ConversationType.PRIVATE, TextMessage.obtain("Your report was handled"));
        notice.setSenderUserId("1025");
        RongIMClient.getInstance().receiveMessage(notice);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Its header badge counts it, and its row in the list is named as its chat is.
        TextView badge = list.requireView().findViewById(R.id.tv_system_unread_number_tip);
        waitFor(() -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText()));
        RecyclerView rows = list.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> {
            layOut(rows);
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
            return row != null && "System".contentEquals(((TextView) row.itemView.findViewById(R.id.tv_nickname)).getText());
        });

        list.requireView().findViewById(R.id.cl_system).performClick();
        RcConversationActivityFig system = openedChat();
        MessageViewModel messages = new ViewModelProvider(system.conversationFragment).get(MessageViewModel.class);
        waitFor(() -> messages.getUiMessages().size() == 1);
        assertEquals("Your report was handled", ((TextMessage) messages.getUiMessages().get(0).getContent()).getContent());
        assertEquals(View.GONE, system.conversationFragment.getRongExtension().getVisibility());
    }
}
