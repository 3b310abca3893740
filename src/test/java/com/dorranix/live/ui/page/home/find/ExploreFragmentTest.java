/*
 * Creates two users through star(), each with one "giftsSent" record from the signed-in user that
 * is stamped now and worth a large amount of gold. It opens the main screen on tab 1 and waits
 * until the Explore fragment's first rank slot is visible. It then reads the image URLs of the
 * three top slots. The test requires the higher-gold user to appear before the lower one, but does
 * not require them to be at the top.
 */
package com.dorranix.live.ui.page.home.find;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.Store;

import com.dorranix.live.library.ui.MainActivityApple;

import java.util.Arrays;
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

/** H7: the Explore tab's rank highlights show the users who received the most gift gold today, in order. */
@RunWith(RobolectricTestRunner.class)
public class ExploreFragmentTest extends SignedInTest {

    private ActivityController<MainActivityApple> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.destroy();
        }
    }

    @Test
    public void rankHighlightsShowTopReceivers() throws Exception {
        Store.User me = signIn("5563009");
        // The lower-gold user is created first, so a ranking that follows insertion order would
        // fail the check below.
        Store.User second = star("second.png", me, 20_000_000_000_000_000L);
        // The sums lie far beyond the int range, so both are handled as long values.
        Store.User first = star("first.png", me, 30_000_000_000_000_000L);
        screen = Robolectric.buildActivity(MainActivityApple.class).setup();
        MainActivityApple main = screen.get();
        main.switchTab(1);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("DiscoverFragment") != null);
        ExploreFragment explore = (ExploreFragment) main.getSupportFragmentManager().findFragmentByTag("DiscoverFragment");
        waitFor(() -> explore.binding != null && explore.binding.lyExploreRank.richTop1.getVisibility() == View.VISIBLE);
        // Other classes' gifts may rank a user above these two; their order is what counts.
        List<String> top = Arrays.asList(explore.binding.lyExploreRank.richTop1.imageUrl,
                explore.binding.lyExploreRank.richTop2.imageUrl, explore.binding.lyExploreRank.richTop3.imageUrl);
        // Example: slots [other, first, second] give indices 1 and 2 and pass, while [second,
        // first, other] fails.
        assertTrue(top.contains(second.avatar) && top.indexOf(first.avatar) >= 0 && top.indexOf(first.avatar) < top.indexOf(second.avatar));
    }

    /** A user who received gifts worth this much gold today. */
    private static Store.User star(String avatar, Store.User giver, long gold) throws Exception {
        // The avatar is a bare file name, and the assertion only compares strings.
        Store.User star = backend.store.newUser();
        star.avatar = avatar;
        Map<String, Object> sent = new ConcurrentHashMap<>();
        sent.put("uid", giver.uid);
        sent.put("targetUid", star.uid);
        sent.put("gold", gold);
        // The gift is stamped with the current time so it counts as today's.
        sent.put("createTime", System.currentTimeMillis());
        backend.store.list("giftsSent").add(sent);
        return star;
    }
}
