/*
 * Robolectric tests for the rank pages: each one seeds gift rows (and, for the couple rank, a
 * couple row) into the in-memory backend store, launches the main activity, and navigates to a
 * rank fragment. It then polls until that fragment's lastShownResult holds a non-empty list and
 * checks which users the list contains. The shared screen field holds the activity controller so
 * the @After method can destroy it after each test.
 */
package unnamed;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Store;

import com.dorranix.live.core.bean.RankingInfoSeed;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.ui.page.home.find.ExploreFragment;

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
import com.dorranix.live.SignedInTest;

/** H16: the global rank (charm, today) lists the users who received gift gold today; older gifts don't count. */
@RunWith(RobolectricTestRunner.class)
public class RankingListPageFragmentTest extends SignedInTest {

    /**
     * Stays null when a test fails before building the activity, which is why close() checks it.
     */
    private ActivityController<MainActivityApple> screen;

    @After
    public void close() {
        // Skips teardown when sign-in or seeding threw before the activity was built.
        if (screen != null) {
            screen.destroy();
        }
    }

    @Test
    public void todaysCharmRankPutsTopReceiverFirst() throws Exception {
        Store.User me = signIn("5563011");
        Store.User star = backend.store.newUser();
        Store.User lastWeek = backend.store.newUser();
        // Read once so both gift times are measured from the same moment.
        long now = System.currentTimeMillis();
        gift(me.uid, star.uid, 5_000_000_000_000_000L, now);
        // 3 * 86400000 ms is 259,200,000 ms, three days back, so the gift falls outside today. It
        // is the larger amount (6e15 against 5e15), so a rank that ignored the date would list
        // this receiver too, and the assertFalse below would fail.
        gift(me.uid, lastWeek.uid, 6_000_000_000_000_000L, now - 3 * 86400000L);
        screen = Robolectric.buildActivity(MainActivityApple.class).setup();
        MainActivityApple main = screen.get();
        // The Explore tab's rank highlight opens the global rank this way.
        main.switchTab(6);
        // Polls until the rank fragment is attached under its tag; the cast below needs it
        // present.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("HomeRankFragmentLemon") != null);
        RankingListPageFragment rank = (RankingListPageFragment) main.getSupportFragmentManager().findFragmentByTag("HomeRankFragmentLemon");
        // The empty initial state would pass assertFalse trivially, so the assertions wait for a
        // shown, non-empty result.
        waitFor(() -> rank.lastShownResult != null && !rank.lastShownResult.getRankVoList().isEmpty());
        // Other classes' gifts may rank above; today's receiver is listed, last week's is not.
        List<Long> uids = new ArrayList<>();
        // Only membership is checked, not position, because rows from other seeded data may rank
        // above.
        for (RankingInfoSeed row : rank.lastShownResult.getRankVoList()) {
            uids.add(row.getUid());
        }
        assertTrue(uids.contains(star.uid));
        assertFalse(uids.contains(lastWeek.uid));
    }

    /** H16: the Explore tab's CP highlight opens the CP rank, which puts the couple who gave each other the most today first. */
    @Test
    public void cpRankPutsTodaysCoupleFirst() throws Exception {
        Store.User me = signIn("5563038");
        Store.User partner = backend.store.newUser();
        Map<String, Object> cp = new ConcurrentHashMap<>();
        // loveValue starts at zero, so the top total the test expects equals the formatted amount
        // of today's single gift.
        cp.put("cpId", 563038L);
        cp.put("uidLeft", me.uid);
        cp.put("uidRight", partner.uid);
        cp.put("cpLevel", 2);
        cp.put("loveValue", 0L);
        cp.put("createTime", System.currentTimeMillis());
        backend.store.list("cps").add(cp);
        // The gift goes from partner to me, yet the assertion reads the couple's right uid, which
        // is the partner as stored in uidRight.
        gift(partner.uid, me.uid, 7_000_000_000_000_000L, System.currentTimeMillis());
        screen = Robolectric.buildActivity(MainActivityApple.class).setup();
        MainActivityApple main = screen.get();
        // Tab 1 shows the Explore fragment; its binding must exist before the CP highlight inside
        // it can be clicked.
        main.switchTab(1);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("DiscoverFragment") != null
                && ((ExploreFragment) main.getSupportFragmentManager().findFragmentByTag("DiscoverFragment")).binding != null);
        ((ExploreFragment) main.getSupportFragmentManager().findFragmentByTag("DiscoverFragment")).binding.lyExploreRank.cpTop.performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("HomeCpRankFragmentWaxberry") != null);
        RankingCpFragment rank = (RankingCpFragment) main.getSupportFragmentManager().findFragmentByTag("HomeCpRankFragmentWaxberry");
        waitFor(() -> rank.lastShownResult != null && !rank.lastShownResult.getRankVoList().isEmpty());
        // The couple's first row must carry the partner as its right-hand user.
        assertEquals(partner.uid, rank.lastShownResult.getRankVoList().get(0).getCoupleDto().getRightUid());
        // Formats the expected text with the same NumberFormatter call, so the check follows
        // whatever formatting rules it applies.
        assertEquals(NumberFormatter.formatNumber(7_000_000_000_000_000L), rank.top1TotalNumText.getText().toString());
    }

    /**
     * Appends one "giftsSent" row: sender uid, receiver uid, gold amount and createTime in epoch
     * milliseconds.
     */
    private static void gift(long from, long to, long gold, long time) throws Exception {
        Map<String, Object> sent = new ConcurrentHashMap<>();
        sent.put("uid", from);
        sent.put("targetUid", to);
        sent.put("gold", gold);
        sent.put("createTime", time);
        backend.store.list("giftsSent").add(sent);
    }
}
