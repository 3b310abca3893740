package com.dorranix.live.library.ui.home.fragment;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.texts;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.RelatedRoomListState;
import unnamed.MsgBlackberryFragmentTest;
import unnamed.RelatedListFragment;
import unnamed.RoomInfo;
import com.dorranix.live.SignedInTest;

/** H4: the Home tab's Mine page shows the user's own room card and lists the rooms the user visited; a row enters its room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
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

        HomeRelatedFragment mine = openMine();
        MainActivityApple main = screen.get();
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
        // With rooms, none of the list's loading, retry and empty texts shows over its rows.
        assertEquals(0, stateTexts(mine.findCurrentChild()).size());
        row[0].performClick();
        assertEquals(host.uid, RoomMorePanel.started(main, RoomMainActivityApple.class).getLongExtra("uid", 0));
    }

    /** With no rooms, the Mine page's list shows one state text, its empty text, in its place. */
    @Test
    public void minePageWithNoRoomsShowsOneStateText() throws Exception {
        signIn("5563019");
        HomeRelatedFragment mine = openMine();
        waitFor(() -> mine.findCurrentChild() != null && state(mine.findCurrentChild()) != null && state(mine.findCurrentChild()).hasLoaded);
        MsgBlackberryFragmentTest.layOut(mine.findCurrentChild().getBinding().recyclerView);
        assertEquals(Collections.singletonList(mine.getString(R.string.pineapple_visited_no_data_tip)), stateTexts(mine.findCurrentChild()));
    }

    /** Joined lists the rooms the user manages and Visited the rooms the user visited, each tab its own. */
    @Test
    public void joinedAndVisitedTabsListTheirOwnRooms() throws Exception {
        Store.User me = signIn("5563020");
        Store.User host = backend.store.newUser();
        room(3900043L, host.uid, "Visited quiz");
        room(3900044L, host.uid, "Managed lounge");
        Map<String, Object> in = new ConcurrentHashMap<>();
        in.put("roomId", 3900043L);
        in.put("uid", me.uid);
        backend.store.list("roomVisits").add(in);
        Map<String, Object> manager = new ConcurrentHashMap<>();
        manager.put("roomId", 3900044L);
        manager.put("uid", me.uid);
        backend.store.list("roomManagers").add(manager);

        HomeRelatedFragment mine = openMine();
        waitFor(() -> titles(mine.findCurrentChild()).equals(Collections.singletonList("Visited quiz")));
        tap(unnamed.HomeFragmentTest.withText(mine.getView(), mine.getString(R.string.home_related_tab_joined)));
        waitFor(() -> mine.findCurrentChild() != null && mine.findCurrentChild().requireArguments().getInt(RelatedListFragment.TYPE_TAG) == 1
                && titles(mine.findCurrentChild()).equals(Collections.singletonList("Managed lounge")));
    }

    /** Opens the main screen and taps Home's Mine tab as a finger does. */
    private HomeRelatedFragment openMine() {
        screen = Robolectric.buildActivity(MainActivityApple.class).setup();
        MainActivityApple main = screen.get();
        waitFor(() -> main.homeFragment != null && main.homeFragment.viewPager != null && main.homeFragment.viewPager.getAdapter() != null);
        tap(unnamed.HomeFragmentTest.withText(main.homeFragment.getView(), main.getString(R.string.strawberry_fun_tab_mine)));
        waitFor(() -> main.homeFragment.viewPager.getCurrentItem() == 0);
        // The pager slides to the page in the frames a device draws (Robolectric draws none): one frame, a second on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.homeFragment.viewPager.computeScroll();
        return main.homeFragment.firstTabFragment;
    }

    private static RelatedRoomListState state(RelatedListFragment page) {
        return (RelatedRoomListState) page.getRoomListViewModel().roomListState.getValue();
    }

    /** The loading, retry and empty texts that the page shows. */
    private static List<String> stateTexts(RelatedListFragment page) {
        List<String> shown = new ArrayList<>();
        for (View state : new View[]{page.getBinding().loadingView, page.getBinding().tvRetry, page.getBinding().emptyView}) {
            for (View text : texts(state)) {
                shown.add(((TextView) text).getText().toString());
            }
        }
        return shown;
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
                titles.addAll(titles((RelatedListFragment) page));
            }
        }
        return titles;
    }

    /** The room titles one of the Mine page's lists shows. */
    private static List<String> titles(RelatedListFragment page) {
        List<String> titles = new ArrayList<>();
        RelatedRoomListState state = page == null ? null : state(page);
        for (Object room : state == null || state.rooms == null ? new ArrayList<>() : state.rooms) {
            titles.add(((FootPrintBeanRspSeed) room).getTitle());
        }
        return titles;
    }
}
