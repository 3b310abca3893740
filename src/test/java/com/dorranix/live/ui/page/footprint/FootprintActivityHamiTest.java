/*
 * Puts a user into a room through EnteredRoomTest's guestEnters and waits until the backend has
 * recorded a visit for that user. It then opens the footprint screen, moves its pager to index 1
 * and polls the fragment manager for the list fragment of footprintType 2 that has data. Finally
 * it lays out that RecyclerView by hand so the first row's view holder exists, and reads the room
 * title from it.
 */
package com.dorranix.live.ui.page.footprint;

import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.main.EnteredRoomTest;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.FootprintListFragment;

/** E22: a room the user entered is listed on the footprints' second tab (the rooms visited); opened by class name. */
@RunWith(RobolectricTestRunner.class)
public class FootprintActivityHamiTest extends EnteredRoomTest {

    private ActivityController<FootprintActivityHami> page;

    @After
    public void close() {
        // The controller is still null when the test failed before the screen was built.
        if (page != null) {
            page.pause().stop().destroy();
        }
    }

    @Test
    public void visitedTabListsTheRoomsEntered() throws Exception {
        // The account whose phone is the third argument is looked up as "me" just below.
        guestEnters("5607000002", "Tea corner", "5607000001");
        long me = backend.store.userByPhone("5607000001").uid;
        // Entering the room records the visit.
        waitFor(() -> backend.store.listOrEmpty("roomVisits").stream().anyMatch(visit -> me == ((Number) ((Map<?, ?>) visit).get("uid")).longValue()));

        Application app = RuntimeEnvironment.getApplication();
        page = Robolectric.buildActivity(FootprintActivityHami.class, new Intent(app, FootprintActivityHami.class)).setup();
        // Passing false switches pages at once instead of animating.
        page.get().viewBinding.viewPager.setCurrentItem(1, false);
        // A one-element array lets the polling lambda hand the found list back out.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment tab : page.get().getSupportFragmentManager().getFragments()) {
                if (tab instanceof FootprintListFragment && ((FootprintListFragment) tab).footprintType == 2
                        && !((FootprintListFragment) tab).getAdapter().getData().isEmpty()) {
                    list[0] = tab.getView().findViewById(R.id.recycler_view);
                }
            }
            return list[0] != null;
        });
        // The list has no parent to size it, so it is measured with unspecified specs and given a
        // 1080×1920 frame. Without this, no view holder is bound and
        // findViewHolderForAdapterPosition returns null.
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1080, 1920);
        ViewGroup info = list[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_footprint_info);
        // The title is the first child of the row's info layout.
        assertEquals("Tea corner", ((TextView) info.getChildAt(0)).getText().toString());
    }
}
