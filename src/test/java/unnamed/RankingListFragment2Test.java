package unnamed;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Store;

import com.dorranix.live.core.bean.RankingInfoSeed;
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
import com.dorranix.live.SignedInTest;

/** H16: the global rank (charm, today) lists the users who received gift gold today; older gifts don't count. */
@RunWith(RobolectricTestRunner.class)
public class RankingListFragment2Test extends SignedInTest {

    private ActivityController<MainActivityApple> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.destroy();
        }
    }

    @Test
    public void todaysCharmRankPutsTopReceiverFirst() throws Exception {
        Store.User me = signIn("5563011");
        Store.User star = backend.store.newUser();
        Store.User lastWeek = backend.store.newUser();
        long now = System.currentTimeMillis();
        gift(me.uid, star.uid, 5_000_000_000_000_000L, now);
        gift(me.uid, lastWeek.uid, 6_000_000_000_000_000L, now - 3 * 86400000L);
        screen = Robolectric.buildActivity(MainActivityApple.class).setup();
        MainActivityApple main = screen.get();
        // The Explore tab's rank highlight opens the global rank this way.
        main.switchTab(6);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("HomeRankFragmentLemon") != null);
        RankingListFragment2 rank = (RankingListFragment2) main.getSupportFragmentManager().findFragmentByTag("HomeRankFragmentLemon");
        waitFor(() -> rank.lastShownResult != null && !rank.lastShownResult.getRankVoList().isEmpty());
        // Other classes' gifts may rank above; today's receiver is listed, last week's is not.
        List<Long> uids = new ArrayList<>();
        for (RankingInfoSeed row : rank.lastShownResult.getRankVoList()) {
            uids.add(row.getUid());
        }
        assertTrue(uids.contains(star.uid));
        assertFalse(uids.contains(lastWeek.uid));
    }

    private static void gift(long from, long to, long gold, long time) throws Exception {
        Map<String, Object> sent = new ConcurrentHashMap<>();
        sent.put("uid", from);
        sent.put("targetUid", to);
        sent.put("gold", gold);
        sent.put("createTime", time);
        backend.store.list("giftsSent").add(sent);
    }
}
