/*
 * Simulates a seat change made while the owner's app is in the background. A guest is seated on
 * seat 1, and the owner signs in connected and enters the room. While the app is away, the
 * backend's seat record is edited with no message to the room. After the app returns, frames are
 * run until seat 1 shows empty.
 */
package com.dorranix.live.core.manager.recovery;

import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;

import com.dorranix.live.library.room.widget.dialog.UserInfoCardDialogTest;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;
import com.dorranix.live.ui.page.room.main.MicActionHandlerTest;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest;

import backend.Store;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ImTestSupport;
import unnamed.RoomChatState;
import unnamed.RoomInfo;

/** R29: back from the background, the room checks its seats against the backend's record and reloads what changed meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class RoomStateRecoveryManagerTest extends ConnectedRoomTest {

    @Test
    public void returnShowsASeatLeftWhileAway() throws Exception {
        RoomInfo room = openRoom("5581201", "Away");
        Store.User guest = UserInfoCardDialogTest.seated(room, "5581202", 1);
        ImTestSupport.signInConnected("5581201");
        MicActionHandlerTest.online();
        RoomMainActivityApple screen = enter(room.getUid());
        // Seat 1 must show the guest first, or the later empty check could pass without any
        // recovery having happened.
        waitFor(() -> RoomChatState.getInstance().micSeats.get(1).mChatRoomMember != null);
        // The guest leaves his seat while the owner's app is away; the room is not told.
        RoomMainActivityAppleTest.awayAndBack(() -> {
            for (Object row : backend.store.list("roomMics")) {
                Map<?, ?> seat = (Map<?, ?>) row;
                // Matches only this room's row for the guest, so other seat rows stay untouched;
                // setting its uid to 0 leaves the backend's record of the seat with nobody on it.
                if (seat.get("roomId").equals(room.getRoomId()) && seat.get("uid").equals(guest.uid)) {
                    ((Map<String, Object>) seat).put("uid", 0L);
                }
            }
        });
        // Passes only if coming back reloads the seats from the backend, since the room was sent
        // no message about the change.
        RoomMainActivityAppleTest.runFrames(screen, () -> RoomChatState.getInstance().micSeats.get(1).mChatRoomMember == null);
    }
}
