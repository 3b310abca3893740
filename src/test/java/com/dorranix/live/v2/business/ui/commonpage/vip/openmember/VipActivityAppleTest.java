/*
 * Exercises buying, renewing and giving VIP1 against the test backend. Before each test a VIP1 row
 * is added: 1000 coins for 30 days, with a renewal rate of 80. The row is removed after the test.
 * openVip builds the page and waits for a given offer label. buy waits for the view model's
 * coroutines to finish, then taps buy and confirms. Coins, level and expiry are read straight from
 * the store's user objects.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.openmember;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMangoTest.findDialog;
import static com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMangoTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ChargeTipDialog;
import unnamed.VipBuyConfirmDialog;
import unnamed.VipSuccessDialog;
import com.dorranix.live.SignedInTest;

/**
 * P16: buy VIP1 on the VIP page, then renew it at its renewal rate; too few coins offer a recharge (2103).
 * P17: the page's send button gives the level to a friend picked on the send page.
 */
@RunWith(RobolectricTestRunner.class)
public class VipActivityAppleTest extends SignedInTest {

    /**
     * Kept so the teardown can destroy whatever was built; the picker stays null outside the
     * gifting test.
     */
    private ActivityController<VipActivityApple> controller;
    private ActivityController<VipSendFriendsActivityBanana> picker;
    /**
     * gold 1000 is the price and renewRate 80 makes a renewal cost 800, which is how
     * buyThenRenewVip goes from 1000 coins left to 200.
     */
    private final Map<String, Object> vip1 = new HashMap<>(Map.of("id", 7601, "memberLevel", 1, "gold", 1000, "validTime", 30, "renewRate", 80));

    @Before
    public void sellVip1() {
        // The same map instance goes in here and is removed in tearDown.
        backend.store.list("vipLevels").add(vip1);
    }

    @After
    public void tearDown() {
        // The picker started from the VIP page is destroyed before the page itself.
        if (picker != null) {
            picker.destroy();
        }
        if (controller != null) {
            controller.destroy();
        }
        backend.store.list("vipLevels").remove(vip1);
    }

    /** Opens the VIP page on VIP1 as the Me tab's VIP row does, and waits for the level's offer. */
    private VipActivityApple openVip(int offerText) {
        // The label is resolved from its resource id, so the wait compares against the text for
        // the running locale.
        String offer = RuntimeEnvironment.getApplication().getString(offerText);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipActivityApple.class).putExtra("vipLevel", VipLevelEnumSeed.VIP1_Seed);
        controller = Robolectric.buildActivity(VipActivityApple.class, intent).setup();
        VipActivityApple screen = controller.get();
        // The buy button shows this offer text only once the level's data has reached the page.
        waitFor(() -> offer.equals(screen.binding.tvBuy.getText().toString()));
        return screen;
    }

    /** Once the page's member-description fetches have answered, taps the buy button and confirms in the dialog it opens. */
    private static void buy(VipActivityApple screen) {
        // Takes the Job of the view model's scope and waits until its children sequence is empty,
        // that is, no launched coroutine is still running.
        waitFor(() -> !SequencesKt.any(JobKt.getJob(ViewModelKt.getViewModelScope(screen.getViewModel()).getCoroutineContext()).getChildren()));
        screen.binding.tvBuy.performClick();
        // The buy button opens VipBuyConfirmDialog; its confirm view is then clicked.
        tap(screen, VipBuyConfirmDialog.class, R.id.tv_confirm);
    }

    @Test
    public void buyThenRenewVip() throws Exception {
        Store.User user = signIn("5576000201");
        user.gold = 2000;
        VipActivityApple screen = openVip(R.string.kiwi_vip_buy_tips_01);
        buy(screen);
        waitFor(() -> findDialog(screen, VipSuccessDialog.class) != null);
        assertEquals(1, user.vipLevel);
        // 2000 coins less the 1000 price leaves 1000.
        assertEquals(1000.0, user.gold, 0);
        // Kept to check that the renewal extends the old expiry rather than counting from now.
        long expiry = user.vipExpireTime;

        // Held now: the page offers the renewal, at 80% of the price, adding 30 days.
        waitFor(() -> screen.getString(R.string.kiwi_vip_buy_tips_02).equals(screen.binding.tvBuy.getText().toString()));
        // dismissNow closes the success dialog at once, before the second purchase starts.
        findDialog(screen, VipSuccessDialog.class).dismissNow();
        buy(screen);
        // A renewal at 80% of 1000 costs 800, so 1000 leaves 200.
        waitFor(() -> user.gold == 200.0);
        // Expiry moves exactly 30 days past the first one.
        assertEquals(expiry + TimeUnit.DAYS.toMillis(30), user.vipExpireTime);
    }

    @Test
    public void tooFewCoinsOfferARecharge() throws Exception {
        Store.User user = signIn("5576000202");
        // 999 is one coin short of the 1000 price.
        user.gold = 999;
        VipActivityApple screen = openVip(R.string.kiwi_vip_buy_tips_01);
        buy(screen);
        waitFor(() -> findDialog(screen, ChargeTipDialog.class) != null);
        // No level is granted and no coin is taken.
        assertEquals(0, user.vipLevel);
        assertEquals(999.0, user.gold, 0);
    }

    @Test
    public void giveVipToAFriend() throws Exception {
        Store.User user = signIn("5576000203");
        user.gold = 2000;
        Store.User friend = backend.store.newUser();
        friend.nick = "Pal";
        // They follow each other, and the wait below needs the send page to list exactly this one
        // friend.
        backend.store.following(user.uid).add(friend.uid);
        backend.store.following(friend.uid).add(user.uid);
        VipActivityApple screen = openVip(R.string.kiwi_vip_buy_tips_01);

        screen.binding.tvSend.performClick();
        // The intent the send button started is taken from the activity's shadow and used to build
        // the picker.
        picker = Robolectric.buildActivity(VipSendFriendsActivityBanana.class, shadowOf(screen).getNextStartedActivity()).setup();
        waitFor(() -> picker.get().vipSendFriendsAdapterBanana.getData().size() == 1);
        RecyclerView friends = picker.get().binding.recyclerView;
        // measure(0, 0) passes unspecified specs; the explicit 1080 by 1920 px layout then makes
        // row 0 get a view holder.
        friends.measure(0, 0);
        friends.layout(0, 0, 1080, 1920);
        friends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_send).performClick();
        // Picking the friend finishes the picker; the confirm dialog is then tapped on the VIP
        // page.
        waitFor(picker.get()::isFinishing);

        tap(screen, VipBuyConfirmDialog.class, R.id.tv_confirm);
        waitFor(() -> findDialog(screen, VipSuccessDialog.class) != null);
        // The friend gets the level, the giver gets none yet pays the full 1000.
        assertEquals(1, friend.vipLevel);
        assertEquals(0, user.vipLevel);
        assertEquals(1000.0, user.gold, 0);
    }
}
