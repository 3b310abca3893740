/*
 * Robolectric tests of a room's input panel, with static helpers that other tests can call. input
 * searches fragment managers depth-first for the panel, panel waits until it shows with its edit
 * field, send taps send and waits for the panel to close, and say chains these from the room's
 * chat button. The tests cover a plain line shown once in the chat, an @mention started from a
 * seated guest's card, and a picture picked through a faked picker result. The last test checks
 * that a room with public chat switched off opens no panel.
 */
package unnamed;

import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.runFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorranix.live.R;
import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.bean.RoomQueueInfoSeed;
import com.dorranix.live.library.room.widget.dialog.UserInfoCardDialog;
import com.dorranix.live.library.room.widget.dialog.UserInfoCardDialogTest;
import com.dorranix.live.ui.page.room.main.MicActionHandlerTest;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;
import com.dorranix.live.ui.widget.micro.MicroItemView;
import com.dorranix.live.ui.widget.msg.MessageViewMango;

import backend.Store;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** R11: a line typed in the room's input panel goes to the room's chat. */
@RunWith(RobolectricTestRunner.class)
public class RoomInputDialogTest extends ConnectedRoomTest {

    /**
     * Searches each fragment and then its child managers recursively, returning the first
     * RoomInputDialog found or null.
     */
    static RoomInputDialog input(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof RoomInputDialog) {
                return (RoomInputDialog) fragment;
            }
            RoomInputDialog inner = input(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Opens the room's input panel with its chat button, types the text and taps send. */
    public static void say(RoomMainActivityApple screen, String text) {
        // The chat button is what opens the panel; panel() then waits for it.
        screen.findViewById(R.id.iv_room_send_msg).performClick();
        RoomInputDialog dialog = panel(screen);
        dialog.inputEdit.setText(text);
        send(screen, dialog);
    }

    /** The room's input panel once it shows. */
    static RoomInputDialog panel(RoomMainActivityApple screen) {
        // Waits for inputEdit too, since the dialog can be found before its views exist.
        runFrames(screen, () -> input(screen.getSupportFragmentManager()) != null && input(screen.getSupportFragmentManager()).inputEdit != null);
        return input(screen.getSupportFragmentManager());
    }

    /** Taps the panel's send; the panel closes. */
    static void send(RoomMainActivityApple screen, RoomInputDialog dialog) {
        // The send button lives in the dialog's window, not in the activity's views.
        dialog.getDialog().findViewById(R.id.input_send).performClick();
        // The panel disappearing from every manager is taken as the send having gone through.
        runFrames(screen, () -> input(screen.getSupportFragmentManager()) == null);
    }

    @Test
    public void guestSaysHelloInTheRoomChat() throws Exception {
        RoomInfo room = openRoom("5584001", "Chat");
        ImTestSupport.signInConnected("5584002");
        MicActionHandlerTest.online();
        RoomMainActivityApple screen = enter(room.getUid());
        // Sends only after the room chat is connected, so the line is not sent before the
        // connection exists.
        runFrames(screen, () -> RoomChatManager.getInstance().isConnected());
        say(screen, "Hello room");
        MessageViewMango chat = screen.findViewById(R.id.message_view);
        // Waits for at least one copy, then the assertion below requires exactly one.
        runFrames(screen, () -> ChatRoomMessageListenerTest.shown(chat, "Hello room") > 0);
        // Shown once: as sent, and not again as received by the sender's own device.
        assertEquals(1, ChatRoomMessageListenerTest.shown(chat, "Hello room"));
    }

    /** R11 @mention: "@" on a seated guest's card opens the panel with "@Ann "; the line goes out as a mention of her and shows its text. */
    @Test
    public void ownerMentionsASeatedGuest() throws Exception {
        RoomInfo room = openRoom("5584011", "Mentions");
        // The guest takes seat index 1, which the room shows in the mic_item_2 view and holds in
        // micSeats at index 1.
        Store.User guest = UserInfoCardDialogTest.seated(room, "5584012", 1);
        guest.nick = "Ann";
        // Nicks are set on the store's user objects before entering, so the card and chat use
        // them.
        backend.store.userByPhone("5584011").nick = "Ines";
        ImTestSupport.signInConnected("5584011");
        MicActionHandlerTest.online();
        RoomMainActivityApple screen = enter(room.getUid());
        runFrames(screen, () -> RoomChatManager.getInstance().isConnected());
        RoomQueueInfoSeed taken = RoomChatState.getInstance().micSeats.get(1);
        // The avatar click needs the seat to hold the guest, or the card would open for nobody.
        runFrames(screen, () -> taken.mChatRoomMember != null && taken.mChatRoomMember.getUid() == guest.uid);
        ((MicroItemView) screen.findViewById(R.id.mic_item_2)).micAvatar.performClick();
        runFrames(screen, () -> {
            UserInfoCardDialog card = UserInfoCardDialogTest.card(screen.getSupportFragmentManager());
            // Waits for the @ row's click listener, so the tap below is not lost on an unbound
            // view.
            return card != null && card.getView() != null && card.getView().findViewById(R.id.llAt).hasOnClickListeners();
        });
        tap(UserInfoCardDialogTest.card(screen.getSupportFragmentManager()).getView().findViewById(R.id.llAt));
        RoomInputDialog dialog = panel(screen);
        // The panel is prefilled with the mention and a trailing space, so appending "welcome"
        // gives "@Ann welcome".
        assertEquals("@Ann ", dialog.inputEdit.getText().toString());
        dialog.inputEdit.append("welcome");
        send(screen, dialog);
        MessageViewMango chat = screen.findViewById(R.id.message_view);
        // Matches the mention message by its "AtCustomText" route, the mention key "@Ann" and the
        // full text in its content.
        runFrames(screen, () -> chat.messageAdapter.getData().stream().anyMatch(line -> "AtCustomText".equals(((ChatRoomMessageSeed) line).getRoute())
                && ((ChatRoomMessageSeed) line).getContent().contains("\"key\":\"@Ann\"")
                && ((ChatRoomMessageSeed) line).getContent().contains("@Ann welcome")));
        // The chat shows the line as its sender's nick and the mention's text.
        runFrames(screen, () -> HomeFragmentTest.withText(chat, "Ines: @Ann welcome") != null);
    }

    /** R11 picture: the panel's picture button opens the picker; the picked picture is uploaded and goes to the room chat. */
    @Test
    public void guestSendsAPicture() throws Exception {
        RoomInfo room = openRoom("5584021", "Pictures");
        ImTestSupport.signInConnected("5584022");
        MicActionHandlerTest.online();
        RoomMainActivityApple screen = enter(room.getUid());
        runFrames(screen, () -> RoomChatManager.getInstance().isConnected());
        screen.findViewById(R.id.iv_room_send_msg).performClick();
        // The picture button closes the panel and starts the picker for a result.
        panel(screen).getDialog().findViewById(R.id.img_send_pic).performClick();
        runFrames(screen, () -> input(screen.getSupportFragmentManager()) == null);
        ShadowActivity shadow = shadowOf(screen);
        // Keeps the picker intent so the faked result is delivered to that same request.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        File picked = new File(screen.getCacheDir(), "sunset.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // Writes a real 40x30 PNG into the cache directory as the picked file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns RESULT_OK with the file's Uri, as a picker would.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        MessageViewMango chat = screen.findViewById(R.id.message_view);
        // A picture line is matched by its "RoomSendPic" route and "bucket" in its content.
        runFrames(screen, () -> chat.messageAdapter.getData().stream().anyMatch(line -> "RoomSendPic".equals(((ChatRoomMessageSeed) line).getRoute())
                && ((ChatRoomMessageSeed) line).getContent().contains("bucket")));
    }

    /** The owner closed the room's public chat: its chat button opens no input panel. */
    @Test
    public void aClosedChatOpensNoInput() throws Exception {
        RoomInfo room = openRoom("5584031", "Quiet");
        // A publicChatSwitch of 1 on the stored room, set before entering, is the closed chat this
        // test checks.
        RoomMorePanel.storedRoom(room).put("publicChatSwitch", 1);
        ImTestSupport.signInConnected("5584032");
        MicActionHandlerTest.online();
        RoomMainActivityApple screen = enter(room.getUid());
        runFrames(screen, () -> RoomChatManager.getInstance().isConnected());
        // Pauses before and after the click so any panel the click might open has had its chance
        // to show before the null check.
        RoomMorePanel.pause();
        screen.findViewById(R.id.iv_room_send_msg).performClick();
        RoomMorePanel.pause();
        assertNull(input(screen.getSupportFragmentManager()));
    }
}
