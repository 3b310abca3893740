package com.dorranix.live.library.ui.home.fragment;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.FootPrintBeanRspSeed;
import com.dorranix.live.library.ui.MainActivityApple;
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

import unnamed.HomeRoomListState2;
import unnamed.MsgBlackberryFragmentTest;
import unnamed.RelatedListFragment;
import unnamed.RoomInfo;
import com.dorranix.live.SignedInTest;

/** H4: the Home tab's Mine page shows the user's own room card and lists the rooms the user visited; a row enters its room. */
@RunWith(RobolectricTestRunner.class)
public class HomeRelatedFragmentTest extends SignedInTest {

    private ActivityController<MainActivityApple> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.destroy();
        }
    }

    @Test
    public void minePageShowsMyRoomAndVisitedRooms() throws Exception {
        Store.User me = signIn("5563018");
        room(3900041L, me.uid, "My den");
        Store.User host = backend.store.newUser();
        room(3900042L, host.uid, "Friday quiz");
        Map<String, Object> in = new ConcurrentHashMap<>();
        in.put("roomId", 3900042L);
        in.put("uid", me.uid);
        in.put("enterTime", System.currentTimeMillis());
        backend.store.list("roomVisits").add(in);

        screen = Robolectric.buildActivity(MainActivityApple.class).setup();
        MainActivityApple main = screen.get();
        waitFor(() -> main.homeFragment != null && main.homeFragment.viewPager != null && main.homeFragment.viewPager.getAdapter() != null);
        main.homeFragment.viewPager.setCurrentItem(0);
        HomeRelatedFragment mine = main.homeFragment.firstTabFragment;
        waitFor(() -> mine.getView() != null && mine.getViewModel().roomInfoObservable.getValue() != null
                && "My den".equals(((RoomInfo) mine.getViewModel().roomInfoObservable.getValue()).title));
        waitFor(() -> visited(mine).contains("Friday quiz"));

        // The visited list (the page shown first) shows the room's row; a tap on it enters the room.
        RecyclerView rows = mine.findCurrentChild().requireView().findViewById(R.id.recyclerView);
        View[] row = new View[1];
        waitFor(() -> {
            MsgBlackberryFragmentTest.layOut(rows);
            for (int i = 0; i < rows.getChildCount(); i++) {
                ViewGroup info = rows.getChildAt(i).findViewById(R.id.ll_footprint_info);
                if (info != null && "Friday quiz".contentEquals(((TextView) info.getChildAt(0)).getText())) row[0] = rows.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
        assertEquals(host.uid, RoomMorePanel.started(main, RoomMainActivityApple.class).getLongExtra("uid", 0));
    }

    private static void room(long roomId, long uid, String title) throws Exception {
        Map<String, Object> room = new ConcurrentHashMap<>();
        room.put("roomId", roomId);
        room.put("uid", uid);
        room.put("title", title);
        room.put("valid", true);
        backend.store.list("rooms").add(room);
    }

    /** The room titles the Mine page's lists show. */
    private static List<String> visited(HomeRelatedFragment mine) {
        List<String> titles = new ArrayList<>();
        for (Fragment page : mine.getChildFragmentManager().getFragments()) {
            if (page instanceof RelatedListFragment) {
                HomeRoomListState2 state = (HomeRoomListState2) ((RelatedListFragment) page).getRoomListViewModel().roomListState.getValue();
                for (Object room : state == null || state.rooms == null ? new ArrayList<>() : state.rooms) {
                    titles.add(((FootPrintBeanRspSeed) room).getTitle());
                }
            }
        }
        return titles;
    }
}
