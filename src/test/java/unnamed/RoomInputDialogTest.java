package unnamed;

import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.runFrames;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.main.MicActionHandlerTest;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest;
import com.dorranix.live.ui.widget.msg.MessageViewMango;

import backend.BackendServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** R11: a guest types a line in the room's input panel and sends it; the room's chat shows it once. */
@RunWith(RobolectricTestRunner.class)
public class RoomInputDialogTest {

    @BeforeClass
    public static void start() throws Exception {
        BackendServer.shared();
    }

    @After
    public void close() {
        RoomMainActivityAppleTest.closeRoom();
        io.rong.imkit.RongIM.getInstance().logout();
    }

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
        screen.findViewById(R.id.iv_room_send_msg).performClick();
        runFrames(screen, () -> input(screen.getSupportFragmentManager()) != null && input(screen.getSupportFragmentManager()).inputEdit != null);
        RoomInputDialog dialog = input(screen.getSupportFragmentManager());
        dialog.inputEdit.setText(text);
        dialog.getDialog().findViewById(R.id.input_send).performClick();
        runFrames(screen, () -> input(screen.getSupportFragmentManager()) == null);
    }

    @Test
    public void guestSaysHelloInTheRoomChat() throws Exception {
        RoomInfo room = openRoom("5584001", "Chat");
        ImTestSupport.signInConnected("5584002");
        MicActionHandlerTest.online();
        RoomMainActivityApple screen = enter(room.getUid());
        runFrames(screen, () -> RoomChatManager.getInstance().isConnected());
        say(screen, "Hello room");
        MessageViewMango chat = screen.findViewById(R.id.message_view);
        runFrames(screen, () -> ChatRoomMessageListenerTest.shown(chat, "Hello room") > 0);
        // Shown once: as sent, and not again as received by the sender's own device.
        assertEquals(1, ChatRoomMessageListenerTest.shown(chat, "Hello room"));
    }
}
