/*
 * Tests the long-press menu on messages in a private chat between two mutual followers.
 * chatWithFriend signs in, adds both follow edges, opens the chat and waits for the conversation
 * fragment to become ready; send then pushes a text through IMCenter. longPress clicks a row's
 * content, lays out the grid in the latest popup window and collects its labels, which tap matches
 * by title before clicking each label's parent. One test edits, then recalls, a fresh message of
 * the user's own and checks that the friend sees a recall notice. The other checks that an
 * incoming message offers only copy and delete, that an own message three minutes old loses
 * recall, and that copy and delete both work.
 */
package io.rong.imkit.widget.dialog;

import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.ui.page.rc_room.fragment.PrivateChatFragment;
import com.dorranix.live.ui.page.rc_room.message.provider.ConversationCardScreens;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ImTestSupport;

/** M8: a long-pressed chat message offers copy, delete, recall and edit, as far as its sender and age allow. */
@RunWith(RobolectricTestRunner.class)
public class MessageLongClickPopupTest extends ConversationCardScreens {

    /**
     * Both users are set by chatWithFriend and read by send and countMessages, so each test has to
     * call chatWithFriend first.
     */
    private Store.User friend;
    private Store.User me;

    private PrivateChatFragment chatWithFriend(String myPhone) throws Exception {
        Store store = BackendServer.shared().store;
        friend = store.newUser();
        me = ImTestSupport.signInConnected(myPhone);
        store.following(me.uid).add(friend.uid);
        store.following(friend.uid).add(me.uid);
        openChat(String.valueOf(friend.uid));
        // Later steps read rows from this fragment, so they wait until its actionCode becomes 200.
        waitFor(() -> chat.get().conversationFragment.actionCode == 200);
        return chat.get().conversationFragment;
    }

    private Message send(String text) {
        // The target is the friend's uid, and the body is a TextMessage, which rowText reads back
        // as the first child of rc_content.
        Message message = Message.obtain(String.valueOf(friend.uid), Conversation.ConversationType.PRIVATE, TextMessage.obtain(text));
        // The three nulls pass no push content, no push data and no callback, so the test sees
        // delivery only through the rows shown.
        IMCenter.getInstance().sendMessage(message, null, null, null);
        return message;
    }

    /** Long-presses the row's message and lists the menu's options. */
    private static List<TextView> longPress(PrivateChatFragment fragment, int position) {
        ImTestSupport.messageRow(fragment, position).findViewById(io.rong.imkit.R.id.rc_content).performLongClick();
        // The menu is taken from the latest popup window the application shadow recorded, so each
        // call has to follow its own long click.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView grid = menu.findViewById(io.rong.imkit.R.id.rc_recycler_message_long_click);
        // AT_MOST specs within 1080x1920 let the grid size itself to its content; without this
        // layout pass it has no children to read.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
        List<TextView> options = new ArrayList<>();
        // The labels keep the grid's child order, and the assertions compare that order as an
        // exact list.
        for (int i = 0; i < grid.getChildCount(); i++) options.add(grid.getChildAt(i).findViewById(io.rong.imkit.R.id.rc_popup_item_text));
        return options;
    }

    private static List<String> titles(List<TextView> options) {
        List<String> titles = new ArrayList<>();
        for (TextView option : options) titles.add(option.getText().toString());
        return titles;
    }

    private static void tap(List<TextView> options, String title) {
        ((View) options.get(titles(options).indexOf(title)).getParent()).performClick();
        // Idling the main looper lets any work the click posts finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rowText(PrivateChatFragment fragment, int position) {
        // This expects the content view's first child to be the text view that holds the message
        // body.
        TextView text = (TextView) ((android.view.ViewGroup) ImTestSupport.messageRow(fragment, position).findViewById(io.rong.imkit.R.id.rc_content)).getChildAt(0);
        return text.getText().toString();
    }

    @Test
    public void myMessageIsEditedThenRecalledForBothSides() throws Exception {
        PrivateChatFragment fragment = chatWithFriend("5575000801");
        send("helo");

        List<TextView> options = longPress(fragment, 0);
        // A fresh message of the user's own offers all four options, in this order.
        assertEquals(List.of("Copy", "Delete", "Recall", "Edit"), titles(options));
        tap(options, "Edit");
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(edit).getView()).setText("hello");
        // Confirming the dialog applies the new text, and after the looper drains row 0 must show
        // "hello" in place of "helo".
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", rowText(fragment, 0));

        tap(longPress(fragment, 0), "Recall");
        // The recall replaces the row in place, so row 0 now shows the notice instead of the text.
        assertEquals("A message was recalled", rowText(fragment, 0));

        // Signing out and back in as the friend, with a phone given to them, checks the other
        // side: their conversation with me.uid must end with a RecallNotificationMessage.
        ImTestSupport.signOut();
        friend.phone = "5575000802";
        ImTestSupport.signInConnected("5575000802");
        Conversation theirs = RongIMClient.getInstance().findConversation(Conversation.ConversationType.PRIVATE, String.valueOf(me.uid));
        assertTrue(theirs.getLatestMessage() instanceof RecallNotificationMessage);
    }

    @Test
    public void othersAndOldMessagesCanOnlyBeCopiedOrDeleted() throws Exception {
        PrivateChatFragment fragment = chatWithFriend("5575000803");
        Message incoming = Message.obtain(String.valueOf(friend.uid), Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi there"));
        incoming.setSenderUserId(String.valueOf(friend.uid));
        // receiveMessage injects a message as if the friend sent it; it comes before the later
        // send, so it sits at row 0.
        RongIMClient.getInstance().receiveMessage(incoming);
        // The sent time is moved 180_000 ms, three minutes, into the past after sending; row 1
        // then keeps Edit but has no Recall.
        send("three minutes ago").setSentTime(System.currentTimeMillis() - 180_000L);

        assertEquals(List.of("Copy", "Delete", "Edit"), titles(longPress(fragment, 1)));
        List<TextView> options = longPress(fragment, 0);
        assertEquals(List.of("Copy", "Delete"), titles(options));
        tap(options, "Copy");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hi there", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Deleting the incoming message at row 0 moves the own message up to row 0 and leaves one
        // message in the history.
        tap(longPress(fragment, 0), "Delete");
        assertEquals("three minutes ago", rowText(fragment, 0));
        assertEquals(1, countMessages());
    }

    private int countMessages() {
        List<Message> left = new ArrayList<>();
        // An oldest id of -1 asks for the latest messages, up to a count of 10.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, String.valueOf(friend.uid), -1, 10,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        left.addAll(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
        // The size is read right after the call, so it counts only messages that onSuccess
        // delivered before getHistoryMessages returned; an error leaves it at 0.
        return left.size();
    }
}
