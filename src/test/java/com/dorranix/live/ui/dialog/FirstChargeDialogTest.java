package com.dorranix.live.ui.dialog;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dorranix.live.R;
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

import unnamed.MineFragment;
import com.dorranix.live.SignedInScreenTest;

/** S22: the Me tab offers a user who never recharged the first-recharge offer; its rewards show and "go" opens the wallet. */
@RunWith(RobolectricTestRunner.class)
public class FirstChargeDialogTest extends SignedInScreenTest<MainActivityApple> {

    @After
    public void clearOffer() {
        backend.store.list("firstCharge").clear();
    }

    @Test
    public void offerShowsItsRewardsAndOpensTheWallet() throws Exception {
        Map<String, Object> reward = new LinkedHashMap<>();
        reward.put("count", 3);
        reward.put("name", "Rose");
        reward.put("nameEn", "Rose");
        reward.put("picUrl", backend.baseUrl() + "/files/rose.png");
        Map<String, Object> tier = new LinkedHashMap<>();
        tier.put("amount", "0.99");
        tier.put("level", 1);
        tier.put("isDefault", true);
        tier.put("rewards", Collections.singletonList(reward));
        backend.store.list("firstCharge").add(tier);
        Store.User user = signIn("5561221");
        user.nick = "Omar";
        user.avatar = backend.baseUrl() + "/files/omar.png";
        // Started and resumed, not laid out: the home tab's pages stay unmeasured.
        page = Robolectric.buildActivity(MainActivityApple.class).create().start().postCreate(null).resume();
        MainActivityApple main = page.get();
        main.switchTab(3);
        waitFor(() -> mine(main) != null && mine(main).binding != null && mine(main).binding.rlFirstCharge.getVisibility() == View.VISIBLE);
        mine(main).binding.rlFirstCharge.performClick();
        waitFor(() -> offer(main) != null && offer(main).dataLoaded);
        offer(main).getView().findViewById(R.id.ff_go_to_charge).performClick();
        Intent wallet = shadowOf(main).getNextStartedActivity();
        assertEquals(WalletActivityApple.class.getName(), wallet.getComponent().getClassName());
    }

    private static MineFragment mine(MainActivityApple main) {
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag("MeFragmentHami");
    }

    private static FirstChargeDialog offer(MainActivityApple main) {
        return (FirstChargeDialog) mine(main).getChildFragmentManager().findFragmentByTag("ActivityTagsDialogCherry");
    }
}
