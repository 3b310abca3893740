/*
 * Checks the guild star ranking screen, opened by union id, which ranks hosts by today's received
 * gold. Each test adds rows to the backend's `giftsSent` list, signs in as the viewer and opens
 * the screen. It then finds the day-ranking fragment and reads the top three from its header and
 * any lower places from its adapter. The second test changes the gifts after the first load and
 * drives a pull-to-refresh, to check that the list drops rows that are no longer ranked below the
 * top three.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import backend.Store;

import com.dorranix.live.SignedInScreenTest;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.GuildStarRankingFragment;
import unnamed.NumberFormatter;

/** U5: a guild's star ranking, opened by the guild's id as its page opens it, ranks its hosts by the gifts they received today. */
@RunWith(RobolectricTestRunner.class)
public class GuildStarRankingActivityPeachTest extends SignedInScreenTest<GuildStarRankingActivityPeach> {

    private static Map<String, Object> gift(long from, long to, long gold) {
        // `Map.of` gives an immutable map, so it is copied into a `HashMap`. `createTime` is now,
        // so the gift falls within today's ranking.
        return new HashMap<>(Map.of("uid", from, "targetUid", to, "gold", gold, "createTime", System.currentTimeMillis()));
    }

    @Test
    public void hostsAreRankedByTheGiftsTheyReceived() throws Exception {
        Store.User second = signIn("5562982");
        Store.User first = signIn("5562981");
        first.nick = "Star One";
        Store.Union union = backend.store.newUnion(signIn("5562983"), "Sky Agency");
        union.join(first.uid, 2);
        union.join(second.uid, 2);
        // Gifts the room's gift endpoints recorded: the first host received more.
        backend.store.list("giftsSent").add(gift(union.ownerUid, second.uid, 100L));
        // The first host gets 250 + 50 = 300 and the second gets 100, so the first ranks first.
        backend.store.list("giftsSent").add(gift(union.ownerUid, first.uid, 250L));
        backend.store.list("giftsSent").add(gift(union.ownerUid, first.uid, 50L));
        // Signs in again as the first host, because the union owner was signed in last; this makes
        // the signed-in host's own place 1.
        signIn("5562981");
        page = Robolectric.buildActivity(GuildStarRankingActivityPeach.class,
                new Intent().putExtra("unionId", (int) union.id)).setup();
        // The day page comes first.
        GuildStarRankingFragment today = (GuildStarRankingFragment) page.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof GuildStarRankingFragment).findFirst().get();
        waitFor(() -> NumberFormatter.formatNumber(300L).contentEquals(today.headerBinding.coinTop1.getText()));
        // The second place shows the second host's 100.
        assertEquals(NumberFormatter.formatNumber(100L), today.headerBinding.coinTop2.getText().toString());
        // The signed-in host sees its own place.
        assertEquals("1", ((TextView) today.binding.bottomMe.quinary).getText().toString());
    }

    @Test
    public void aRefreshedRankingOfThreeHostsListsNoRowsBelowTheTopThree() throws Exception {
        Store.Union union = backend.store.newUnion(signIn("5562987"), "Moon Agency");
        String[] phones = {"5562984", "5562985", "5562986", "5562988"};
        long[] gold = {400L, 300L, 200L, 100L};
        long first = 0L;
        Map<String, Object> fourth = null;
        for (int i = 0; i < phones.length; i++) {
            Store.User host = signIn(phones[i]);
            union.join(host.uid, 2);
            // Keeps only the first host's uid; it is the one that gets the extra gift later.
            first = i == 0 ? host.uid : first;
            // Each pass overwrites `fourth`, so after the loop it holds the fourth host's 100 gift
            // row.
            fourth = gift(union.ownerUid, host.uid, gold[i]);
            backend.store.list("giftsSent").add(fourth);
        }
        // Views the ranking as the union owner.
        signIn("5562987");
        page = Robolectric.buildActivity(GuildStarRankingActivityPeach.class,
                new Intent().putExtra("unionId", (int) union.id)).setup();
        GuildStarRankingFragment today = (GuildStarRankingFragment) page.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof GuildStarRankingFragment).findFirst().get();
        // The fourth host is the list's one row below the top three.
        waitFor(() -> today.adapter.getData().size() == 1);
        // The fourth host's gift is gone and the first one gets another: the day's ranking is three hosts.
        backend.store.list("giftsSent").remove(fourth);
        // The first host now has 400 + 50 = 450.
        backend.store.list("giftsSent").add(gift(union.ownerUid, first, 50L));
        // The user pulls the list down to refresh it.
        long touch = SystemClock.uptimeMillis();
        // A drag from y 500 down to 1500 is a pull that starts the refresh.
        today.binding.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(touch, touch, MotionEvent.ACTION_DOWN, 500, 500, 0));
        today.binding.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(touch, touch + 50, MotionEvent.ACTION_MOVE, 500, 1000, 0));
        today.binding.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(touch, touch + 100, MotionEvent.ACTION_UP, 500, 1500, 0));
        waitFor(() -> NumberFormatter.formatNumber(450L).contentEquals(today.headerBinding.coinTop1.getText()));
        // With only three hosts ranked, all of them sit in the header and the list has no rows.
        assertTrue(today.adapter.getData().isEmpty());
    }
}
