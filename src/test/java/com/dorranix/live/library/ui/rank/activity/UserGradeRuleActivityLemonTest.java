package com.dorranix.live.library.ui.rank.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.widget.TextView;

import backend.Store;

import com.dorranix.live.R;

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

import unnamed.RankRuleFragment;
import com.dorranix.live.SignedInTest;

/** H17: the level rules show the user's place by gold given (gold grade) and received (charm grade). */
@RunWith(RobolectricTestRunner.class)
public class UserGradeRuleActivityLemonTest extends SignedInTest {

    private ActivityController<UserGradeRuleActivityLemon> screen;
    private final List<Object> gifts = new ArrayList<>();

    @After
    public void close() {
        if (screen != null) {
            screen.destroy();
        }
        // The Store outlives the test: its gifts would count in later tests' ranks and charm.
        backend.store.list("giftsSent").removeAll(gifts);
    }

    @Test
    public void rulesShowMyRankByGoldGivenAndReceived() throws Exception {
        Store.User me = signIn("5563007");
        Store.User rich = backend.store.newUser();
        gift(rich.uid, me.uid, 900_000_000_000_000_000L);
        gift(me.uid, rich.uid, 800_000_000_000_000_000L);
        screen = Robolectric.buildActivity(UserGradeRuleActivityLemon.class).setup();
        UserGradeRuleActivityLemon rules = screen.get();
        waitFor(() -> message(rules, 0).equals("Ranks are counted by 2 and refresh every day")
                && message(rules, 1).equals("Ranks are counted by 1 and refresh every day"));
    }

    /** A sent gift as the gift endpoints record it (with its time, which the charm of a period reads). */
    private void gift(long from, long to, long gold) throws Exception {
        Map<String, Object> sent = new ConcurrentHashMap<>();
        sent.put("uid", from);
        sent.put("targetUid", to);
        sent.put("gold", gold);
        sent.put("createTime", System.currentTimeMillis());
        gifts.add(sent);
        backend.store.list("giftsSent").add(sent);
    }

    /** The rank line of the gold (0) or charm (1) grade page. */
    private static String message(UserGradeRuleActivityLemon rules, int page) {
        RankRuleFragment fragment = (RankRuleFragment) rules.fragments.get(page);
        return fragment.getView() == null ? "" : ((TextView) fragment.getView().findViewById(R.id.notify_msg)).getText().toString();
    }
}
