/*
 * Drives the wallet's exchange tab under Robolectric against the test backend. open gives the
 * signed-in user 100 diamonds, builds the wallet, selects tab 1 and waits for the presenter's
 * wallet info; exchange types an amount and presses confirm. The tests check that a valid amount
 * moves diamonds to gold in the store and on screen, and that bad amounts are refused with a toast
 * and leave the balance alone. They also check how a twenty-digit amount is handled on this tab
 * and on the separate exchange screen.
 */
package unnamed;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.wallet.activity.ExchangeGoldActivityCherry;
import com.dorranix.live.library.ui.me.wallet.activity.WalletActivityApple;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import com.dorranix.live.BackendTest;

/** P5: exchange diamonds for coins on the wallet's exchange tab; the amount checks. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawFragmentTest extends BackendTest {

    @Before
    public void freshToast() {
        // The app keeps one toast; an earlier test's belongs to that test's application.
        ToastHelper.currentToast = null;
    }

    private static WithdrawFragment open(Store.User user) {
        // Set before the wallet is built, so the balance is in the store before the tab loads its
        // wallet info. Each test's amounts are chosen against these 100.
        user.diamonds = 100;
        WalletActivityApple wallet = Robolectric.buildActivity(WalletActivityApple.class).setup().get();
        WithdrawFragment exchange = (WithdrawFragment) ((PagerFragmentAdapter) wallet.viewPager.getAdapter()).getItem(1);
        // The exchange tab.
        wallet.viewPager.setCurrentItem(1);
        // Waiting for walletInfo keeps a click from reaching the presenter before the balance is
        // loaded.
        waitFor(() -> exchange.getMvpPresenter().walletInfo != null);
        return exchange;
    }

    private static void exchange(WithdrawFragment exchange, String diamonds) {
        exchange.diamondInput.setText(diamonds);
        exchange.confirmButton.performClick();
    }

    @Test
    public void exchangeMovesDiamondsToCoins() throws Exception {
        Store.User user = signIn("5568401");
        WithdrawFragment exchange = open(user);
        exchange(exchange, "50");
        // The store changes before the answer reaches the screen; wait for the screen's callback.
        waitFor(() -> exchange.getMvpPresenter().walletInfo.getDiamondNum() == 50);
        // 50 diamonds in gives 50 gold out, so the exchange is one to one: 100 - 50 = 50 diamonds
        // left and 0 + 50 = 50 gold.
        assertEquals(50.0, user.gold, 0.0);
        assertEquals(50.0, user.diamonds, 0.0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("50", exchange.diamondText.getText().toString());
        assertEquals(exchange.getString(R.string.pineapple_exchange_gold_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void amountMustBeAMultipleOfTenWithinTheBalance() throws Exception {
        Store.User user = signIn("5568402");
        WithdrawFragment exchange = open(user);
        // 105 fails the multiple-of-ten check. 110 passes it but exceeds the 100 held. The empty
        // field gets its own message, and each toast is read right after its click.
        exchange(exchange, "105");
        assertEquals(exchange.getString(R.string.pineapple_exchange_gold_error_is_not_ten_multiple), ShadowToast.getTextOfLatestToast());
        exchange(exchange, "110");
        assertEquals(exchange.getString(R.string.pineapple_exchange_gold_error_diamond_less), ShadowToast.getTextOfLatestToast());
        exchange(exchange, "");
        assertEquals(exchange.getString(R.string.pineapple_exchange_gold_error_empty_input), ShadowToast.getTextOfLatestToast());
        // After the looper runs what the clicks posted, the store still holds 100 diamonds and 0
        // gold, so none of the three refused amounts changed the balance.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100.0, user.diamonds, 0.0);
        assertEquals(0.0, user.gold, 0.0);
    }

    @Test
    public void anAmountTooLongForANumberCannotBeExchanged() throws Exception {
        Store.User user = signIn("5568403");
        WithdrawFragment exchange = open(user);
        // Twenty digits are beyond a long's nineteen-digit range; on this tab, setting such text
        // leaves confirm disabled.
        exchange.diamondInput.setText("12345678901234567890");
        assertFalse(exchange.confirmButton.isEnabled());
    }

    @Test
    public void exchangeScreenTakesAnAmountTooLongForANumber() throws Exception {
        signIn("5568404");
        ExchangeGoldActivityCherry screen = Robolectric.buildActivity(ExchangeGoldActivityCherry.class).setup().get();
        screen.diamondAmountEdit.setText("12345678901234567890");
        // On the separate exchange screen, the same text leaves confirm without any click
        // listener, which this test checks instead of its enabled state.
        assertFalse(screen.confirmButton.hasOnClickListeners());
    }
}
