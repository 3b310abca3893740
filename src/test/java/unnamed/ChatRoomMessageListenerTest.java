/*
 * Has one member's line reach another member's room chat by the same route that real traffic
 * takes. memberSays() builds the line as JSON, wraps it in an "SCKT" message, encodes it, and
 * publishes it to the room's chat room through the Rong client. The app's listener then adds it to
 * the message view, where shown() counts matching lines. The test lets the owner speak while a
 * second, connected member sits in the room, and checks the shown line's sender.
 */
package unnamed;

import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.runFrames;
import static org.junit.Assert.assertEquals;

import com.dorranix.live.R;
import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.ui.page.rc_room.message.RCSCKTMessage;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;
import com.dorranix.live.ui.page.room.main.MicActionHandlerTest;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest;
import com.dorranix.live.ui.widget.msg.MessageViewMango;

import backend.Store;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.chatroom.base.RongChatRoomClient;

/** M24: a line another member says in the room reaches this room's chat through its chat room, as the SCKT message goes over the wire. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomMessageListenerTest extends ConnectedRoomTest {

    /** The member's device sends a line to the room's chat room (RoomChatManager.sendText's message); the chat room hands it to this one. */
    public static void memberSays(RoomInfo room, Store.User member, String nick, String text) throws Exception {
        // The room id and message id are sent as strings. Joining the uid with nanoTime gives each
        // call its own message id.
        JSONObject line = new JSONObject()
                .put("room_id", "" + room.getRoomId())
                .put("messageId", "" + member.uid + System.nanoTime())
                .put("member", new JSONObject().put("uid", member.uid).put("account", "" + member.uid).put("nick", nick))
                .put("content", text);
        // The encoded bytes are turned back into a UTF-8 string, because publish takes the payload
        // as text.
        byte[] wire = RCSCKTMessage.obtain(line.toString(), System.currentTimeMillis(), "SCKT", "sendTextReport").encode();
        RongChatRoomClient.getInstance().publish("" + room.getRoomId(), "SCKT", new String(wire, StandardCharsets.UTF_8));
    }

    /**
     * Each adapter item is cast to ChatRoomMessageSeed, so an item of any other type would throw
     * ClassCastException.
     */
    public static long shown(MessageViewMango chat, String text) {
        return chat.messageAdapter.getData().stream().filter(m -> text.equals(((ChatRoomMessageSeed) m).getContent())).count();
    }

    @Test
    public void aMembersLineReachesTheRoomChat() throws Exception {
        RoomInfo room = openRoom("5579011", "Wire");
        // The user who opened the room is its owner, and the owner is the one who speaks.
        Store.User owner = backend.store.userByPhone("5579011");
        ImTestSupport.signInConnected("5579012");
        MicActionHandlerTest.online();
        RoomMainActivityApple screen = enter(room.getUid());
        // The line is published only after the listener's client reports it is connected.
        runFrames(screen, () -> RoomChatManager.getInstance().isConnected());
        memberSays(room, owner, "Ann", "Welcome all");
        MessageViewMango chat = screen.findViewById(R.id.message_view);
        // Waiting for exactly one match also catches a line shown twice.
        runFrames(screen, () -> shown(chat, "Welcome all") == 1);
        ChatRoomMessageSeed line = chat.messageAdapter.getData().stream()
                .filter(m -> "Welcome all".equals(((ChatRoomMessageSeed) m).getContent())).findFirst().get();
        assertEquals("Ann", line.getImChatRoomMember().getNick());
        assertEquals(owner.uid, line.getImChatRoomMember().getUid());
    }
}
