/*
 * Seeds three member rows for a second room in the shared backend store, so that room ranks as
 * hot. A guest then enters a first room and taps the page's tvLiveGame view to bring up the hot
 * panel. The test waits until the other room's row is laid out, clicks it, and checks that the
 * room screen it starts carries that room's owner uid. The seeded rows are kept in a list so the
 * @After step can take them out of the shared store.
 */
package com.dorranix.live.ui.page.room.hot;

import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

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

import unnamed.HomeRoomInfo;
import unnamed.RoomInfo;
import unnamed.RoomMainBinding2;
import com.dorranix.live.ui.page.room.main.EnteredRoomTest;

/** R28: from a room, a guest opens the hot rooms side panel and switches to another open room. */
@RunWith(RobolectricTestRunner.class)
public class RoomHotFragmentTest extends EnteredRoomTest {

    /**
     * Holds the exact map objects added to the roomMembers list, so removeAll can find and drop
     * them after each test.
     */
    private final List<Object> listeners = new ArrayList<>();

    @After
    public void dropListeners() {
        // Runs even when the test fails, so later tests never count these extra members.
        backend.store.list("roomMembers").removeAll(listeners);
    }

    @Test
    public void hotPanelSwitchesRoom() throws Exception {
        RoomInfo other = openRoom("5571002801", "Next door");
        // Three listeners make the other room hot (the panel lists the busiest open rooms first).
        for (int i = 0; i < 3; i++) {
            // Each row holds the other room's id, a brand-new user's uid and the current time as
            // its entry time.
            Map<String, Object> in = new ConcurrentHashMap<>();
            in.put("roomId", other.getRoomId());
            in.put("uid", backend.store.newUser().uid);
            in.put("enterTime", System.currentTimeMillis());
            listeners.add(in);
            backend.store.list("roomMembers").add(in);
        }
        RoomMainActivityApple screen = guestEnters("5571002802", "Here", "5571002803");
        RoomFragmentLemon page = (RoomFragmentLemon) screen.getSupportFragmentManager().findFragmentById(R.id.room_fragment);
        TestApp.tap(((RoomMainBinding2) page.getBinding()).tvLiveGame);
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag("roomhot") != null);
        RoomHotFragment hot = (RoomHotFragment) page.getChildFragmentManager().findFragmentByTag("roomhot");
        // A one-element array lets the polling lambda record the row's position.
        int[] at = {-1};
        waitFor(() -> {
            RoomHotFragment.RoomHotWithHeaderAdapterBanana rooms = hot.adapter;
            for (int i = 0; rooms != null && i < rooms.getData().size(); i++) {
                if (((HomeRoomInfo) rooms.getData().get(i)).getUid() == other.getUid()) {
                    // The adapter position is the data index plus the header count: data index 0
                    // with one header is position 1. If several rows match, the last one wins.
                    at[0] = i + rooms.getHeaderLayoutCount();
                }
            }
            // The row must also have a ViewHolder, since findViewHolderForAdapterPosition returns
            // null for a position that is not laid out.
            return at[0] >= 0 && hot.binding6.roomRecyclerView.findViewHolderForAdapterPosition(at[0]) != null;
        });
        hot.binding6.roomRecyclerView.findViewHolderForAdapterPosition(at[0]).itemView.findViewById(R.id.cl_container).performClick();
        // started skips any other intents and returns the first one that opens another room
        // screen. Its uid extra, which reads 0 when absent, must be the other room's owner uid.
        Intent next = RoomMorePanel.started(screen, RoomMainActivityApple.class);
        assertEquals(other.getUid(), next.getLongExtra("uid", 0L));
    }
}
