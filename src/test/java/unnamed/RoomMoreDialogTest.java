package unnamed;

import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static com.dorranix.live.TestApp.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.dorranix.live.R;
import com.dorranix.live.library.room.gift.GiftPanelTest;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import com.dorranix.live.ui.page.room.main.EnteredRoomTest;

/** The owner's tools in the room's "more" panel: R18 the password lock (and a guest's password gate), R23 clearing the public chat and hiding the seats' charm. */
@RunWith(RobolectricTestRunner.class)
public class RoomMoreDialogTest extends EnteredRoomTest {

    /** Confirms the panel's latest prompt and waits until the next dialog is up. */
    private static AlertDialog confirm() {
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != prompt || !prompt.isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void ownerLocksTheRoom() throws Exception {
        RoomInfo room = openRoom("5571001801", "Private room");
        RoomMainActivityApple screen = enter(room.getUid());
        RoomMorePanel.tap(screen, "locked_lo");
        // The panel asks to confirm, then for the password.
        AlertDialog ask = confirm();
        EditText password = (EditText) GiftPanelTest.find(ask.getWindow().getDecorView(), view -> view instanceof EditText);
        password.setText("2468");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "2468".equals(RoomChatState.getInstance().currentRoom.roomPwd));
        assertEquals("2468", RoomMorePanel.storedRoom(room).get("roomPwd"));
        // A guest, on a phone of his own, opens the room from home: the password gate refuses a wrong one, the right one lets him in.
        RoomMainActivityAppleTest.closeRoom();
        RoomChatState.getInstance().reset();
        signIn("5571001802");
        RoomMainActivityApple guest = RoomMainActivityAppleTest.open(RoomMainActivityAppleTest.roomIntent(room.getUid()));
        PicLoginDialogFragment[] gate = new PicLoginDialogFragment[1];
        RoomMainActivityAppleTest.runFrames(guest, () -> (gate[0] = (PicLoginDialogFragment) guest.getSupportFragmentManager()
                .findFragmentByTag("room_entry_password")) != null && gate[0].inputField != null);
        gate[0].inputField.setText("1357");
        gate[0].confirmButton.performClick();
        assertEquals(View.VISIBLE, gate[0].failMessage.getVisibility());
        assertFalse(guest.roomStarted);
        gate[0].inputField.setText("2468");
        gate[0].confirmButton.performClick();
        RoomMainActivityAppleTest.runFrames(guest, () -> guest.roomEntered);
    }

    @Test
    public void ownerClearsThePublicChat() throws Exception {
        RoomInfo room = openRoom("5571002301", "Chatty room");
        RoomMainActivityApple screen = enter(room.getUid());
        RoomMorePanel.tap(screen, "clear_msg_ms");
        confirm();
        String cleared = screen.getString(R.string.lemon_the_public_screen_has_been_cleared);
        waitFor(() -> RoomChatManager.getInstance().messages.size() == 1
                && cleared.equals(RoomChatManager.getInstance().messages.get(0).getContent()));
    }

    /** R23: the owner hides the seats' charm values (the panel's charm switch). */
    @Test
    public void ownerHidesSeatCharm() throws Exception {
        RoomInfo room = openRoom("5571002302", "Charm room");
        RoomMainActivityApple screen = enter(room.getUid());
        RoomMorePanel.tap(screen, "charm");
        waitFor(() -> "1".equals(String.valueOf(RoomMorePanel.storedRoom(room).get("showMicCharm"))));
    }
}
