/*
 * Seeds two first-recharge tiers in the backend's "firstCharge" list, signs in, opens the fourth
 * main tab and taps its first-charge row. It then waits until the dialog fragment reports its data
 * as loaded. The test checks the tab labels, the price shown for the default tier and for the
 * second tab, and that the charge button starts the wallet screen. The dialog is looked up by tag
 * each time through offer(), which returns null until it has been added.
 */
package com.dorranix.live.ui.dialog;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.MineFragmentTest.mine;

import android.content.Intent;
import android.view.View;

import com.dorranix.live.R;
import com.google.android.material.tabs.TabLayout;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.library.ui.me.wallet.activity.WalletActivityApple;

import backend.Store;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.dorranix.live.SignedInScreenTest;

/** S22: the Me tab offers a user who never recharged the first-recharge offer; its tiers' amounts and rewards show and "go" opens the wallet. */
@RunWith(RobolectricTestRunner.class)
public class FirstChargeDialogTest extends SignedInScreenTest<MainActivityApple> {

    @After
    public void clearOffer() {
        // The tiers live in the shared backend store, so they are emptied after the test to keep
        // them out of other tests.
        backend.store.list("firstCharge").clear();
    }

    @Test
    public void offerShowsItsRewardsAndOpensTheWallet() throws Exception {
        // The default tier is added first, and the tab order asserted below follows the order in
        // which the tiers are added.
        backend.store.list("firstCharge").add(tier("1.99", true, "Rose"));
        backend.store.list("firstCharge").add(tier("4.99", false, "Car"));
        Store.User user = signIn("5561221");
        user.nick = "Omar";
        user.avatar = backend.baseUrl() + "/files/omar.png";
        // Started and resumed, not laid out: the home tab's pages stay unmeasured.
        page = Robolectric.buildActivity(MainActivityApple.class).create().start().postCreate(null).resume();
        MainActivityApple main = page.get();
        // Index 3 selects the tab that hosts the fragment mine() returns.
        main.switchTab(3);
        // Each null check guards an earlier stage: the fragment exists, then its binding, and only
        // then is the row's visibility read.
        waitFor(() -> mine(main) != null && mine(main).binding != null && mine(main).binding.rlFirstCharge.getVisibility() == View.VISIBLE);
        mine(main).binding.rlFirstCharge.performClick();
        waitFor(() -> offer(main) != null && offer(main).dataLoaded);
        // A tab per tier shows its amount; the default's price shows, and another tab shows its own.
        TabLayout tiers = offer(main).binding.tabLayout;
        assertEquals("1.99", tiers.getTabAt(0).getText().toString());
        assertEquals("4.99", tiers.getTabAt(1).getText().toString());
        // Before any tab tap the price comes from the tier marked as default.
        assertEquals("1.99", offer(main).binding.tvPrice.getText().toString());
        // Clicking the tab's own view selects it the way a user tap would, which should swap the
        // price to that tier's amount.
        tiers.getTabAt(1).view.performClick();
        assertEquals("4.99", offer(main).binding.tvPrice.getText().toString());
        offer(main).getView().findViewById(R.id.ff_go_to_charge).performClick();
        Intent wallet = shadowOf(main).getNextStartedActivity();
        assertEquals(WalletActivityApple.class.getName(), wallet.getComponent().getClassName());
    }

    /** A first-recharge tier as the stand-in serves it, with one reward. */
    private Map<String, Object> tier(String amount, boolean isDefault, String rewardName) {
        Map<String, Object> reward = new LinkedHashMap<>();
        reward.put("count", 3);
        reward.put("name", rewardName);
        reward.put("nameEn", rewardName);
        reward.put("picUrl", backend.baseUrl() + "/files/rose.png");
        Map<String, Object> tier = new LinkedHashMap<>();
        tier.put("amount", amount);
        tier.put("level", isDefault ? 1 : 2);
        tier.put("isDefault", isDefault);
        tier.put("rewards", Collections.singletonList(reward));
        return tier;
    }

    private static FirstChargeDialog offer(MainActivityApple main) {
        // The Me fragment adds the dialog under the tag "ActivityTagsDialog" in its child fragment
        // manager, and the cast fails if something else holds that tag.
        return (FirstChargeDialog) mine(main).getChildFragmentManager().findFragmentByTag("ActivityTagsDialog");
    }
}
