/*
 * Checks that a room owner can wear one of the room's medals. The test seeds two medal rows into
 * the test backend's shared "roomMedals" list and enters the room. It taps the room header to open
 * the info dialog, opens the medal dialog from the info panel, selects the second medal in edit
 * mode and saves. It then reads the stored room's "wornMedalIds". Each seeded row is also kept in
 * `medals`, so the @After step can take those rows back out of the shared list.
 */
package com.dorranix.live.ui.page.room.roominfo;

import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertEquals;

import com.dorranix.live.R;
import com.dorranix.live.TestApp;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.RoomInfo;
import unnamed.RoomInfoFragment;
import com.dorranix.live.ui.page.room.main.EnteredRoomTest;

/** R26: the owner opens the room's medals from its info panel and wears one of them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class RoomMedalDialogTest extends EnteredRoomTest {

    /**
     * Holds the rows this test added to the backend store, so cleanup removes only them.
     */
    private final List<Object> medals = new ArrayList<>();

    @After
    public void dropMedals() {
        // Runs after every test, including failed ones, so medal rows do not leak into other tests
        // that share the store.
        backend.store.list("roomMedals").removeAll(medals);
    }

    @Test
    public void ownerWearsAMedal() throws Exception {
        RoomInfo room = openRoom("5571002601", "Medal room");
        // The two medals get ids 7 and 9, so the assertion at the end can tell which one was worn.
        medal(room.getUid(), 7, "Top talker");
        medal(room.getUid(), 9, "Night owl");
        RoomMainActivityApple screen = enter(room.getUid());
        RoomFragmentLemon page = (RoomFragmentLemon) screen.getSupportFragmentManager().findFragmentById(R.id.room_fragment);
        TestApp.tap(page.getHeaderBinding().rootLayout);
        // A one-element array lets the lambda below hand the found fragment out, since a lambda
        // can only capture effectively final locals.
        RoomInfoFragment[] info = new RoomInfoFragment[1];
        // Passes only once the info dialog has a view and one of its child fragments has a medal
        // row to tap.
        waitFor(() -> page.roomInfoDialog != null && page.roomInfoDialog.getView() != null
                && page.roomInfoDialog.getChildFragmentManager().getFragments().stream().anyMatch(child -> {
                    if (child instanceof RoomInfoFragment && ((RoomInfoFragment) child).getLlRoomMedal() != null) {
                        info[0] = (RoomInfoFragment) child;
                    }
                    // The check reads the holder, not just this child, so anyMatch stops as soon
                    // as any child has matched.
                    return info[0] != null;
                }));
        TestApp.tap(info[0].getLlRoomMedal());
        RoomMedalDialog[] dialog = new RoomMedalDialog[1];
        waitFor(() -> page.getChildFragmentManager().getFragments().stream().anyMatch(child -> {
            // Waiting for both seeded rows to load keeps adapter position 1 from pointing at a
            // missing row.
            if (child instanceof RoomMedalDialog && ((RoomMedalDialog) child).medalAdapter != null
                    && ((RoomMedalDialog) child).medalAdapter.getData().size() == 2) {
                dialog[0] = (RoomMedalDialog) child;
            }
            return dialog[0] != null;
        }));
        dialog[0].getBinding().sdEdit.performClick();
        RoomMorePanel.pause();
        // Position 1 is the second loaded medal, which the final assertion expects to be id 9.
        waitFor(() -> dialog[0].getBinding().rcvMedal.findViewHolderForAdapterPosition(1) != null);
        dialog[0].getBinding().rcvMedal.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog[0].getBinding().sdSave.performClick();
        // The dialog losing its view shows that the save finished and the dialog closed.
        waitFor(() -> dialog[0].getView() == null);
        // String.valueOf makes the check pass whether the store holds the id as a number or as
        // text.
        assertEquals("9", String.valueOf(RoomMorePanel.storedRoom(room).get("wornMedalIds")));
    }

    private void medal(long roomUid, int medalId, String name) throws Exception {
        Map<String, Object> row = new ConcurrentHashMap<>();
        row.put("roomUid", roomUid);
        row.put("medalId", medalId);
        // The image name comes from the id, so medal 7 gets "medal7.png".
        row.put("imageUrl", "medal" + medalId + ".png");
        row.put("medalNameEn", name);
        row.put("medalNameAr", name);
        // The row is recorded before it is added to the store, so cleanup covers it even if the
        // add fails.
        medals.add(row);
        backend.store.list("roomMedals").add(row);
    }
}
