/*
 * Checks that a leaderboard opened with a country code lists only users of that country. One user
 * in "GH" and one in "CL" each send gold to and receive gold from the signed-in user. The test
 * then opens the rank activity with "GH" and walks the whole fragment tree to collect every user
 * the rank pages last showed. Each gift is written into the store's giftsSent list as a map row
 * stamped with the current time.
 */
package com.dorranix.live.library.ui.home.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import backend.Store;

import com.dorranix.live.core.bean.RankingInfoSeed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.RankingListPageFragment;
import com.dorranix.live.SignedInTest;

/** H15: a country's leaderboard (opened with the country page's "countryCode") ranks only that country's users. */
@RunWith(RobolectricTestRunner.class)
public class HomeRankActivityLycheeTest extends SignedInTest {

    private ActivityController<HomeRankActivityLychee> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.destroy();
        }
    }

    @Test
    public void countryLeaderboardRanksOnlyItsUsers() throws Exception {
        Store.User me = signIn("5563012");
        Store.User local = user("GH");
        Store.User abroad = user("CL");
        // Gifts go both ways, so each user has gold both sent and received, whichever of the two
        // totals the board ranks by.
        gift(local.uid, me.uid, 1000L);
        gift(abroad.uid, me.uid, 5000L);
        gift(me.uid, local.uid, 1000L);
        gift(me.uid, abroad.uid, 5000L);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HomeRankActivityLychee.class).putExtra("countryCode", "GH");
        screen = Robolectric.buildActivity(HomeRankActivityLychee.class, open).setup();
        HomeRankActivityLychee ranks = screen.get();
        // Waiting for the local user first means the list has loaded, so the absence check below
        // cannot pass just because the list is still empty.
        waitFor(() -> ranked(ranks.getSupportFragmentManager()).contains(local.uid));
        assertFalse(ranked(ranks.getSupportFragmentManager()).contains(abroad.uid));
    }

    private static Store.User user(String country) throws Exception {
        Store.User user = backend.store.newUser();
        user.countryCode = country;
        return user;
    }

    private static void gift(long from, long to, long gold) throws Exception {
        Map<String, Object> sent = new ConcurrentHashMap<>();
        sent.put("uid", from);
        sent.put("targetUid", to);
        sent.put("gold", gold);
        sent.put("createTime", System.currentTimeMillis());
        backend.store.list("giftsSent").add(sent);
    }

    /** The users every shown rank page lists. */
    private static List<Long> ranked(FragmentManager fragments) {
        List<Long> uids = new ArrayList<>();
        for (Fragment fragment : fragments.getFragments()) {
            // A page whose lastShownResult is still null adds no rows.
            if (fragment instanceof RankingListPageFragment && ((RankingListPageFragment) fragment).lastShownResult != null) {
                for (RankingInfoSeed row : ((RankingListPageFragment) fragment).lastShownResult.getRankVoList()) {
                    uids.add(row.getUid());
                }
            }
            // Recursing into every child fragment manager reaches rank pages nested inside pagers
            // or container fragments at any depth. The recursion stops at fragments that have no
            // children.
            uids.addAll(ranked(fragment.getChildFragmentManager()));
        }
        return uids;
    }
}
