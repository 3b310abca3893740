/*
 * Drives the room background picker end to end under Robolectric. Rows go into the test backend's
 * "roomBgs" list, a room is opened and entered, and the more panel's theme entry is tapped. The
 * activity that tap would start is then built from the captured intent. Each test polls the
 * activity's fragments for the first tab's RoomBgFragment and reads its list. The teardown shares
 * the controller and catalog fields: it destroys the activity and takes out only the rows added
 * here.
 */
package com.dorranix.live.ui.page.roomEdit.roomBg;

import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.TestApp;
import com.dorranix.live.core.room.bean.ChatSelectBgBean;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;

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

import unnamed.ChatSelectBgBinding;
import unnamed.ListAdapter2;
import unnamed.RoomBgFragment;
import unnamed.RoomInfo;
import com.dorranix.live.ui.page.room.main.EnteredRoomTest;

/** R20: the owner picks a room background from the "more" panel's theme page and confirms it. */
@RunWith(RobolectricTestRunner.class)
public class RoomBgActivityCherryTest extends EnteredRoomTest {

    /**
     * Held so the teardown can take the activity through pause, stop and destroy; it stays null if
     * a test fails before building it.
     */
    private ActivityController<RoomBgActivityCherry> backgrounds;
    /**
     * Every row this class put in the backend's list, so close can remove these rows by equality
     * and leave any other row in place.
     */
    private final List<Object> catalog = new ArrayList<>();

    @After
    public void close() throws Exception {
        if (backgrounds != null) {
            backgrounds.pause().stop().destroy();
        }
        // Runs after every test, also after a failed one, so the next test sees the shared list
        // without the rows added by background.
        backend.store.list("roomBgs").removeAll(catalog);
    }

    @Test
    public void ownerAppliesABackground() throws Exception {
        // An expire time of 0 marks this row; the last check expects its tile, not being the
        // forest one, to show no time left.
        background("bg-sea", "sea.png", 0);
        // 86,400,000 ms is one day, so this background ends two days from now and its tile is the
        // one expected to show a time left.
        background("bg-forest", "forest.png", System.currentTimeMillis() + 86_400_000L * 2);
        RoomInfo room = openRoom("5571002001", "Themed room");
        RoomMainActivityApple screen = enter(room.getUid());
        RoomMorePanel.tap(screen, "theme");
        Intent opened = RoomMorePanel.started(screen, RoomBgActivityCherry.class);
        // setup runs create, start, postCreate, resume and visible, so the fragments can attach
        // and the list can lay out rows.
        backgrounds = Robolectric.buildActivity(RoomBgActivityCherry.class, opened).setup();
        // One-element arrays let the polling lambda hand values out, since a lambda can only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        int[] forest = {-1};
        waitFor(() -> {
            // Pages are child fragments of the activity's own fragments, hence the two-level
            // search; tabIndex 0 picks the first tab, and a page without a view is skipped.
            for (Fragment host : backgrounds.get().getSupportFragmentManager().getFragments()) {
                for (Fragment page : host.getChildFragmentManager().getFragments()) {
                    if (page instanceof RoomBgFragment && ((RoomBgFragment) page).tabIndex == 0 && page.getView() != null) {
                        list[0] = ((RoomBgFragment) page).getBinding().recyclerView;
                    }
                }
            }
            // Until the list is found, items stays null and the loop below ends at once.
            ListAdapter2 items = list[0] == null ? null : (ListAdapter2) list[0].getAdapter();
            for (int i = 0; items != null && i < items.getItemCount(); i++) {
                if ("bg-forest".equals(((ChatSelectBgBean) items.getItem(i)).id)) {
                    forest[0] = i;
                }
            }
            // A position alone is not enough: the holder exists only once that row has been laid
            // out.
            return forest[0] >= 0 && list[0].findViewHolderForAdapterPosition(forest[0]) != null;
        });
        // A tap shows the confirm buttons; OK applies it.
        ((ChatSelectBgBinding) ViewDataBinding.getBinding(list[0].findViewHolderForAdapterPosition(forest[0]).itemView)).backgroundImage.performClick();
        // The holder is looked up afresh at each step rather than kept, because the click may
        // rebind or replace it.
        waitFor(() -> list[0].findViewHolderForAdapterPosition(forest[0]) != null);
        tap(list[0].findViewHolderForAdapterPosition(forest[0]).itemView.findViewById(R.id.dtv_bg_ok));
        // The applied choice is checked in the backend's stored room record, whose backPic value
        // must become the forest id.
        waitFor(() -> "bg-forest".equals(RoomMorePanel.storedRoom(room).get("backPic")));
        // The applied background says it is in use, apart from its time left.
        waitFor(() -> list[0].findViewHolderForAdapterPosition(forest[0]) != null
                && ((ChatSelectBgBinding) ViewDataBinding.getBinding(list[0].findViewHolderForAdapterPosition(forest[0]).itemView)).useButton.isShown());
        ChatSelectBgBinding applied = (ChatSelectBgBinding) ViewDataBinding.getBinding(list[0].findViewHolderForAdapterPosition(forest[0]).itemView);
        // Only non-empty text is asserted, so the wording of the label does not matter.
        assertNotEquals("", applied.useButton.getText().toString());
        TestApp.apart(applied.useButton, applied.timeText);
        // A background with no end shows no time left.
        for (int i = 0; i < list[0].getChildCount(); i++) {
            ChatSelectBgBinding tile = (ChatSelectBgBinding) ViewDataBinding.getBinding(list[0].getChildAt(i));
            assertEquals(list[0].getChildAdapterPosition(list[0].getChildAt(i)) != forest[0], !tile.timeText.isShown());
        }
    }

    /** With no backgrounds on sale, the owner's theme page opens on an empty list. */
    @Test
    public void themePageWithNoBackgrounds() throws Exception {
        // No call to background here, so this class adds no row to the shared list.
        RoomInfo room = openRoom("5571002002", "Plain room");
        RoomMainActivityApple screen = enter(room.getUid());
        RoomMorePanel.tap(screen, "theme");
        Intent opened = RoomMorePanel.started(screen, RoomBgActivityCherry.class);
        backgrounds = Robolectric.buildActivity(RoomBgActivityCherry.class, opened).setup();
        RoomBgFragment[] first = new RoomBgFragment[1];
        waitFor(() -> {
            for (Fragment host : backgrounds.get().getSupportFragmentManager().getFragments()) {
                for (Fragment page : host.getChildFragmentManager().getFragments()) {
                    if (page instanceof RoomBgFragment && ((RoomBgFragment) page).tabIndex == 0 && page.getView() != null) {
                        first[0] = (RoomBgFragment) page;
                    }
                }
            }
            // Waiting for the fragment's room LiveData to hold a value, besides the view, means
            // the page has had its data before the empty adapter is asserted.
            return first[0] != null && first[0].roomBgVmCherry.roomLiveData.getValue() != null;
        });
        assertEquals(0, first[0].getBinding().recyclerView.getAdapter().getItemCount());
    }

    /**
     * Builds one catalog row: id, picture, a display name that repeats the id, and an expire time
     * in epoch ms, 0 for none. It goes into catalog before the store so the teardown finds it.
     */
    private void background(String id, String picture, long expireTime) throws Exception {
        Map<String, Object> row = new ConcurrentHashMap<>();
        row.put("id", id);
        row.put("picUrl", picture);
        row.put("backName", id);
        row.put("expireTime", expireTime);
        catalog.add(row);
        backend.store.list("roomBgs").add(row);
    }
}
