/*
 * Checks the room's mic layout settings in two tests. In the first, the owner opens the mic
 * settings screen from the room's "more" panel using the intent the room started. The owner picks
 * another layout, confirms the dialog, and the test checks the stored micType and that the open
 * room grows an eleventh seat view. In the second, a room already stored with micType 3 announces
 * 15 seats through a chat tip and a toast when entered. The screen's controller is kept in a field
 * so it can be torn down after each test.
 */
package com.dorranix.live.ui.page.roomEdit;

import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.runFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.RoomChatManager;
import unnamed.RoomInfo;
import unnamed.WheatPositionBinding;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;

/** R5: the owner switches the room's mic layout from the "more" panel's mic settings; the open room lays it out. */
@RunWith(RobolectricTestRunner.class)
public class WheatPositionActivityBananaTest extends ConnectedRoomTest {

    /**
     * Only the first test sets this field, so it is null after the second test.
     */
    private ActivityController<WheatPositionActivityBanana> layout;

    @After
    public void close() {
        // The null check avoids tearing down a screen that the second test never built.
        if (layout != null) {
            layout.pause().stop().destroy();
        }
    }

    /** The open room lays out its fifteen seats at once: the room is told (ChatRoomInfoUpdated). */
    @Test
    public void ownerSwitchesToFifteenSeats() throws Exception {
        RoomInfo room = openRoom("5571000501", "Seat room");
        unnamed.ImTestSupport.signInConnected("5571000501");
        com.dorranix.live.ui.page.room.main.MicActionHandlerTest.online();
        RoomMainActivityApple screen = enter(room.getUid());
        // The missing eleventh seat view shows that the room starts with a smaller layout; its
        // appearance later shows the switch worked.
        assertNull(screen.findViewById(com.dorranix.live.R.id.mic_item_11));
        RoomMorePanel.tap(screen, "mic_settings");
        // The screen is built from the intent the room really started, so it gets the same extras
        // a user would.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(WheatPositionActivityBanana.class.getName(), opened.getComponent().getClassName());
        layout = Robolectric.buildActivity(WheatPositionActivityBanana.class, opened).setup();
        WheatPositionBinding seats = (WheatPositionBinding) layout.get().binding;
        // The layout in use can't be applied again.
        assertFalse(seats.clearButton.isEnabled());
        // Picking option 4 should store micType 3, as the assertion below expects.
        tap(seats.option4Layout);
        tap(seats.clearButton);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for the screen to finish shows that the confirmed save completed.
        waitFor(() -> layout.get().isFinishing());
        // String.valueOf lets a stored number or a stored string both match "3".
        assertEquals("3", String.valueOf(RoomMorePanel.storedRoom(room).get("micType")));
        // Frames are run on the room screen until the new seat view is laid out.
        com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.runFrames(screen, () -> screen.findViewById(com.dorranix.live.R.id.mic_item_11) != null);
    }

    /** Entering a 15-seat room, the room's switch toast and chat tip name its 15 seats. */
    @Test
    public void fifteenSeatRoomTipsNameTheSeatCount() throws Exception {
        RoomInfo room = openRoom("5571000511", "Fifteen seats");
        // micType is stored before entering, so the room loads with 15 seats from the start.
        RoomMorePanel.storedRoom(room).put("micType", 3);
        RoomMainActivityApple screen = enter(room.getUid());
        // Scans every chat message for the exact tip text, frame by frame, until it appears.
        runFrames(screen, () -> RoomChatManager.getInstance().messages.stream().map(ChatRoomMessageSeed::getContent)
                .anyMatch("The mic layout has been switched to 15 seats"::equals));
        assertEquals("Switched to 15 seats", ShadowToast.getTextOfLatestToast());
    }
}
