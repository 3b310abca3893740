/*
 * Checks that the Home tab's room list shows open rooms, leaves out closed ones, and that a tap on
 * a row starts the room screen for that room's owner. Rooms are written into the shared backend
 * store as map rows, each with three member rows, before the main activity is built. A recursive
 * walk over the fragment tree collects the titles held by every HomeRoomListFragment's adapter. It
 * can also collect the pages holding them, which the tap step then uses to find a row.
 */
package com.dorranix.live.library.ui.home.fragment;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.MainActivityApple;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.HomeRoomInfo;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;
import com.dorranix.live.SignedInTest;

/** H2: the Home tab's hot page lists the rooms that are open, not the closed ones; a tap enters the room. */
@RunWith(RobolectricTestRunner.class)
public class HomeRoomListFragmentTest extends SignedInTest {

    private ActivityController<MainActivityApple> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.destroy();
        }
    }

    @Test
    public void hotPageListsOpenRoomsAndEntersOne() throws Exception {
        signIn("5563004");
        // The first room is open and the second closed. The owner uid 5563901 is what the tap must
        // pass on to the room screen.
        room(3900001L, 5563901L, "Night owls", true);
        room(3900002L, 5563902L, "Closed corner", false);
        screen = Robolectric.buildActivity(MainActivityApple.class).setup();
        MainActivityApple main = screen.get();
        waitFor(() -> titles(main.getSupportFragmentManager(), null).contains("Night owls"));
        // This is checked only after the open room has appeared, so the list has already loaded.
        assertFalse(titles(main.getSupportFragmentManager(), null).contains("Closed corner"));

        List<HomeRoomListFragment> pages = new ArrayList<>();
        // Called again only to fill pages; the titles it returns are ignored.
        titles(main.getSupportFragmentManager(), pages);
        RecyclerView list = (RecyclerView) pages.get(0).getViewBinding().recyclerView;
        // Adapter positions count header views first, so the header count is the position of the
        // first room row. With one header, row is 1.
        int row = pages.get(0).getRoomAdapter().getHeaderLayoutCount();
        // A row's view holder exists only after the RecyclerView has laid that row out, so the
        // test waits for it.
        waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        tap(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rl_room1));
        Intent opened = RoomMorePanel.started(main, RoomMainActivityApple.class);
        // The room screen receives the owner's uid under "uid", not the room id.
        assertEquals(5563901L, opened.getLongExtra("uid", 0L));
    }

    /** A room as the room part keeps it (valid while open). */
    private static void room(long roomId, long uid, String title, boolean open) throws Exception {
        Map<String, Object> room = new ConcurrentHashMap<>();
        room.put("roomId", roomId);
        room.put("uid", uid);
        room.put("title", title);
        room.put("type", 3);
        room.put("valid", open);
        backend.store.list("rooms").add(room);
        // Three users in it: the most crowded rooms come first (the list is paged).
        for (long member = 1; member <= 3; member++) {
            // Member uids are the owner's uid plus 1 to 3. For the first room that gives 5563902
            // to 5563904.
            Map<String, Object> row = new ConcurrentHashMap<>();
            row.put("roomId", roomId);
            row.put("uid", uid + member);
            backend.store.list("roomMembers").add(row);
        }
    }

    /** The titles every home room list page shows (the pages that show some go into pages). */
    private static List<String> titles(FragmentManager fragments, List<HomeRoomListFragment> pages) {
        List<String> titles = new ArrayList<>();
        for (Fragment fragment : fragments.getFragments()) {
            // Fragments whose adapter does not exist yet are skipped.
            if (fragment instanceof HomeRoomListFragment && ((HomeRoomListFragment) fragment).getRoomAdapter() != null) {
                for (Object room : ((HomeRoomListFragment) fragment).getRoomAdapter().getData()) {
                    titles.add(((HomeRoomInfo) room).title);
                    // A page is recorded once, and only when it holds at least one room, because
                    // the add sits inside the room loop.
                    if (pages != null && !pages.contains(fragment)) {
                        pages.add((HomeRoomListFragment) fragment);
                    }
                }
            }
            // The recursion reaches room pages nested inside the Home fragment's pager.
            titles.addAll(titles(fragment.getChildFragmentManager(), pages));
        }
        return titles;
    }
}
