/*
 * Checks under Robolectric that the wallet screen's charge page shows the coin balance the backend
 * store holds for the signed-in user. It sets the balance on the store's user, opens the screen,
 * takes the first pager page and waits for its wallet info. It then advances the main looper clock
 * so the counting animation ends before the text is read.
 */
package com.dorranix.live.library.ui.me.wallet.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ChargeFragment;
import unnamed.PagerFragmentAdapter;
import com.dorranix.live.BackendTest;

/** P1: the wallet screen shows the coin balance that the backend keeps. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityAppleTest extends BackendTest {

    @Test
    public void showsTheBackendBalance() throws Exception {
        Store.User user = signIn("5568001");
        user.gold = 1234;
        WalletActivityApple screen = Robolectric.buildActivity(WalletActivityApple.class).setup().get();
        ChargeFragment charge = (ChargeFragment) ((PagerFragmentAdapter) screen.viewPager.getAdapter()).getItem(0);
        waitFor(() -> charge.walletInfo != null);
        // The balance counts up to its value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A balance of 1234 is expected to appear with a thousands separator.
        assertEquals("1,234", charge.goldTextView.getText().toString());
    }
}
