/*
 * Checks the invite reward list against the local test backend. Each test adds a 100-coin product
 * and a reward rate of 10 to the shared store. Newly made invited users pay for the product
 * through the order and pay endpoints, and the test waits for InviteRewardListActivityPapaya's
 * rewardList to fill. tearDown destroys every screen the test opened and removes the product and
 * the rate, so tests don't see each other's settings.
 */
package com.dorranix.live.library.ui.me.bills.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.find.activity.InviteAwardActivityV1Apple;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import com.dorranix.live.SignedInTest;

/** P9: an invited user's paid recharge earns the inviter its share, listed on the invite page's reward list. */
@RunWith(RobolectricTestRunner.class)
public class InviteRewardListActivityPapayaTest extends SignedInTest {

    /**
     * Collects each controller a test builds so that tearDown can destroy all of them.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * goldNum is 100 and no coins are given, so at a reward rate of 10 each paid order earns the
     * inviter 10.
     */
    private final Map<String, Object> product = Map.of("chargeProdId", "coins9301", "money2", "0.99", "goldNum", 100, "giveGoldNum", 0);

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
        // remove compares maps by equality, so it takes out the entry each test added with this
        // same product.
        backend.store.list("chargeProducts").remove(product);
        backend.store.settings.remove("inviteRewardRate");
    }

    /** The invited user, on their own phone, orders the product and pays on the web pay page. */
    private static void rechargeAs(Store.User payer) throws Exception {
        // A token mapped to the payer's uid lets the order be placed as that user while the app
        // stays signed in as the inviter.
        String ticket = backend.store.newToken();
        backend.store.tickets.put(ticket, payer.uid);
        String order = post(backend.baseUrl() + "/overseasCharge/payerMax?ticket=" + ticket + "&prodId=coins9301&payChannel=PayerMax");
        String payPage = ((Map<?, ?>) ((Map<?, ?>) backend.gson.fromJson(order, Map.class)).get("data")).get("requestUrl").toString();
        // Posting the pay page with "&paid=1" marks the order paid, and the paid order makes the
        // reward due.
        post(payPage + "&paid=1");
    }

    /**
     * Unlike the bills test's helper, this one takes a full URL, because the pay page's requestUrl
     * is already absolute.
     */
    private static String post(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void invitedRechargeRewardIsListed() throws Exception {
        Store.User me = signIn("5576000301");
        backend.store.list("chargeProducts").add(product);
        backend.store.settings.put("inviteRewardRate", 10);
        Store.User invited = backend.store.newUser();
        invited.inviterUid = me.uid;
        rechargeAs(invited);
        // A rate of 10 on the 100-coin order leaves 10 coins in the inviter's balance before the
        // list is opened.
        assertEquals(10.0, me.gold, 0);

        // The invite page's record entry opens the list.
        ActivityController<InviteAwardActivityV1Apple> invitePage = Robolectric.buildActivity(InviteAwardActivityV1Apple.class).setup();
        screens.add(invitePage);
        // The intent the invite page starts is reused to build the list, so the list receives
        // whatever extras the record entry sends.
        invitePage.get().findViewById(R.id.invite_record).performClick();
        Intent next = shadowOf(invitePage.get()).getNextStartedActivity();
        ActivityController<InviteRewardListActivityPapaya> list = Robolectric.buildActivity(InviteRewardListActivityPapaya.class, next).setup();
        screens.add(list);
        InviteRewardListActivityPapaya rewards = list.get();
        assertEquals(rewards.getString(R.string.wallet_invite_rewards_title), rewards.toolBar.titleView.getText().toString());
        waitFor(() -> rewards.rewardList.size() == 1);
        assertEquals(String.valueOf(invited.erbanNo), rewards.rewardList.get(0).getErbanNo());
        // The row names the invited user by erbanNo and shows the 10-coin reward as text.
        assertEquals("10", rewards.rewardList.get(0).getGold());
    }

    @Test
    public void laterRewardsLoadPageByPage() throws Exception {
        Store.User me = signIn("5576000302");
        backend.store.list("chargeProducts").add(product);
        backend.store.settings.put("inviteRewardRate", 10);
        // Twenty-one paying invited users give 21 rewards, one more than the 20 the first page
        // holds.
        for (int i = 0; i < 21; i++) {
            Store.User invited = backend.store.newUser();
            invited.inviterUid = me.uid;
            rechargeAs(invited);
        }

        // Opened directly, without the invite page's intent.
        ActivityController<InviteRewardListActivityPapaya> list = Robolectric.buildActivity(InviteRewardListActivityPapaya.class).setup();
        screens.add(list);
        InviteRewardListActivityPapaya rewards = list.get();
        waitFor(() -> rewards.rewardList.size() == 20);
        // The first page holds 20; loading more brings the 21st.
        assertTrue(rewards.refreshLayout.autoLoadMore());
        waitFor(() -> rewards.rewardList.size() == 21);
    }
}
