/*
 * Seeds the backend with gift records, signs a guest in, enters the room and opens the ranking
 * from the bottom bar. It then searches the ranking screen's nested fragments for the daily list
 * (dateType 1) and checks its entries and their order. Finally it checks that tapping the second
 * tab turns the pager. Every gift record is kept, so teardown can take it back out of the
 * backend's list.
 */
package com.dorranix.live.library.room.avroom.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.core.room.queue.bean.RoomConsumeInfoSeed;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.PagerNavigator;
import unnamed.RankingListFragment;
import unnamed.RoomRankingListFragment;
import unnamed.RoomInfo;
import unnamed.RoomMainBinding2;
import com.dorranix.live.ui.page.room.main.EnteredRoomTest;

/** R24: a guest opens the room's ranking from the room screen: today's receivers of gifts sent in the room, most first. */
@RunWith(RobolectricTestRunner.class)
public class RoomHomeRankActivityPeachTest extends EnteredRoomTest {

    /**
     * Kept in a field so teardown can destroy the ranking screen even when an assertion fails
     * partway through.
     */
    private ActivityController<RoomHomeRankActivityPeach> rank;
    private final List<Object> gifts = new java.util.ArrayList<>();

    @After
    public void close() throws Exception {
        if (rank != null) {
            rank.pause().stop().destroy();
        }
        // Removes only the gift rows this test added; any other rows in giftsSent stay.
        backend.store.list("giftsSent").removeAll(gifts);
    }

    @Test
    public void roomRankingListsTodaysReceivers() throws Exception {
        RoomInfo room = openRoom("5571002401", "Ranked room");
        Store.User fan = backend.store.newUser();
        // The owner (uid room.getUid()) receives 300 from the fan, and the fan receives 500 from
        // the owner, both in this room. The 900 gift is tagged with roomUid + 1, so the daily
        // ranking should have two entries: the fan with 500, then the owner with 300.
        gift(fan.uid, room.getUid(), 300L, room.getUid());
        gift(room.getUid(), fan.uid, 500L, room.getUid());
        // Gifts sent in another room don't count.
        gift(fan.uid, room.getUid(), 900L, room.getUid() + 1);
        // The viewer is a separate guest account, neither the owner nor the fan.
        signIn("5571002402");
        RoomMainActivityApple screen = enter(room.getUid());
        RoomFragmentLemon page = (RoomFragmentLemon) screen.getSupportFragmentManager().findFragmentById(R.id.room_fragment);
        tap(((RoomMainBinding2) page.getBinding()).shapeRoomBottom);
        Intent opened = RoomMorePanel.started(screen, RoomHomeRankActivityPeach.class);
        rank = Robolectric.buildActivity(RoomHomeRankActivityPeach.class, opened).setup();
        RoomRankingListFragment[] today = new RoomRankingListFragment[1];
        // The daily page lives in a host fragment's child manager, so each poll scans both levels
        // until that page exists and has its result.
        waitFor(() -> {
            for (Fragment host : rank.get().getSupportFragmentManager().getFragments()) {
                for (Fragment pageOf : host.getChildFragmentManager().getFragments()) {
                    if (pageOf instanceof RoomRankingListFragment && ((RoomRankingListFragment) pageOf).dateType == 1) {
                        today[0] = (RoomRankingListFragment) pageOf;
                    }
                }
            }
            return today[0] != null && today[0].rankingResult != null;
        });
        List<RoomConsumeInfoSeed> ranked = today[0].rankingResult.getRankList();
        assertEquals(2, ranked.size());
        // The fan comes first because 500 ranks above 300; here getCtrbUid holds the user who
        // received the gold.
        assertEquals(fan.uid, ranked.get(0).getCtrbUid());
        assertEquals(500L, ranked.get(0).getSumGold());
        assertEquals(300L, ranked.get(1).getSumGold());
        // The Week tab turns the pager to this week's ranking.
        RankingListFragment host = (RankingListFragment) rank.get().getSupportFragmentManager().findFragmentByTag("HomeFragmentApple");
        // Child 1 of the indicator's title container is the second title, the Week tab, and the
        // tap goes through the real touch path.
        tap(((PagerNavigator) host.getView().<MagicIndicatorApple>findViewById(R.id.indicator).navigator).titleContainer.getChildAt(1));
        assertEquals(1, host.viewPager.getCurrentItem());
    }

    /**
     * Builds one gift row with sender, receiver, room and amount, stamped with the current time so
     * it falls into today's ranking. The row is recorded in gifts for cleanup and added to the
     * backend's giftsSent list.
     */
    private void gift(long from, long to, long gold, long roomUid) throws Exception {
        Map<String, Object> sent = new ConcurrentHashMap<>();
        sent.put("uid", from);
        sent.put("targetUid", to);
        sent.put("roomUid", roomUid);
        sent.put("gold", gold);
        sent.put("createTime", System.currentTimeMillis());
        gifts.add(sent);
        backend.store.list("giftsSent").add(sent);
    }
}
