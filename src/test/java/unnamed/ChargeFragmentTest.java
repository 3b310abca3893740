/*
 * Drives the wallet's charge page in Robolectric against a test backend that the class seeds once
 * with one product and two pay channels. wallet() builds wallet screens and records them so
 * tearDown can destroy them. open() takes the pager's first page and waits for it to load.
 * tapProduct() lays out the product list and clicks this class's row. The first test goes through
 * each channel's pay page, pays by a direct POST, and then checks the refreshed balance. The
 * second test checks that a blacklisted user, and a charge over the limit, get a toast and no pay
 * sheet.
 */
package unnamed;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.core.pay.bean.ChargeBeanSeed;
import com.dorranix.live.library.ui.me.wallet.activity.WalletActivityApple;
import com.dorranix.live.library.ui.web.WebPayWebViewActivityApple;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.dorranix.live.SignedInTest;

/** P2: recharge through the web pay page of a channel the server offers (PayerMax, RazerPay); the recharge blacklist and limit. */
@RunWith(RobolectricTestRunner.class)
public class ChargeFragmentTest extends SignedInTest {

    @Before
    public void freshToast() {
        // The app keeps one toast; an earlier test's belongs to that test's application.
        ToastHelper.currentToast = null;
    }

    @BeforeClass
    public static void start() throws Exception {
        // The product's 100 coins plus its 10 bonus coins make the 110 that
        // webPayRechargeAddsCoins expects after paying.
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("chargeProdId", "coins100");
        product.put("prodName", "100 coins");
        product.put("money2", "0.99");
        product.put("goldNum", 100);
        product.put("giveGoldNum", 10);
        // The store is shared and these rows are never removed, so later classes see them too,
        // which is why tapProduct searches by id rather than taking row 0.
        backend.store.list("chargeProducts").add(product);
        backend.store.list("chargeChannels").add(Map.of("channelName", "PayerMax"));
        backend.store.list("chargeChannels").add(Map.of("channelName", "RazerPay"));
    }

    /**
     * Holds every controller a test builds, wallets and pay pages alike, so tearDown can destroy
     * each one.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void tearDown() {
        // Pay pages the test already finished are destroyed here as well.
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
    }

    private ActivityController<WalletActivityApple> wallet() {
        ActivityController<WalletActivityApple> wallet = Robolectric.buildActivity(WalletActivityApple.class).setup();
        screens.add(wallet);
        return wallet;
    }

    private static ChargeFragment open(ActivityController<WalletActivityApple> wallet) {
        // Assumes the charge page is the pager's first item.
        ChargeFragment charge = (ChargeFragment) ((PagerFragmentAdapter) wallet.get().viewPager.getAdapter()).getItem(0);
        // Waits for both values, because tapProduct indexes payItems and the charge flow needs the
        // wallet data.
        waitFor(() -> !charge.payItems.isEmpty() && charge.walletInfo != null);
        return charge;
    }

    private static void tapProduct(ChargeFragment charge) {
        // Without a measure and layout the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null.
        charge.recyclerView.measure(0, 0);
        charge.recyclerView.layout(0, 0, 1080, 1920);
        // This class's product (other test classes may add theirs to the shared backend).
        int position = 0;
        // The loop has no bound, so if the product is missing, payItems.get fails with
        // IndexOutOfBoundsException and the test fails there.
        while (!"coins100".equals(((ChargeBeanSeed) charge.payItems.get(position)).chargeProdId)) {
            position++;
        }
        RecyclerView.ViewHolder holder = charge.recyclerView.findViewHolderForAdapterPosition(position);
        holder.itemView.performClick();
    }

    @Test
    public void webPayRechargeAddsCoins() throws Exception {
        Store.User user = signIn("5568301");
        ActivityController<WalletActivityApple> wallet = wallet();
        ChargeFragment charge = open(wallet);
        // The server offers PayerMax and RazerPay, so the pay sheet has both.
        assertEquals("false", charge.payerMaxEnabled);
        assertEquals("false", charge.razerEnabled);
        // Holds the last pass's address (row 2, RazerPay), which is the order paid below.
        String url = null;
        // Each offered channel's row opens the pay page at the stand-in's pay address (rows 0 and 2, a divider between).
        for (int row : new int[] {0, 2}) {
            // The product is tapped on each pass so that a fresh pay sheet is the latest dialog
            // for that row.
            tapProduct(charge);
            assertEquals("coins100", ((ChargeBeanSeed) charge.chargeBean).chargeProdId);
            BottomPopupDialog sheet = (BottomPopupDialog) ShadowDialog.getLatestDialog();
            if (row == 0) {
                // The product's bonus coins show on the PayerMax row, under its name (the sheet renumbers the name's id).
                ViewGroup payerMax = (ViewGroup) sheet.itemContainer.getChildAt(0);
                assertEquals("PayerMax", ((TextView) payerMax.getChildAt(0)).getText().toString());
                assertEquals("plus 10", ((TextView) payerMax.findViewById(R.id.tv_giveGoldNum)).getText().toString());
            }
            sheet.itemContainer.getChildAt(row).performClick();
            // The page is started only after the row's click is handled, so the test polls; the
            // peek leaves the intent in place for the next line.
            waitFor(() -> shadowOf(wallet.get()).peekNextStartedActivity() != null);
            // getNextStartedActivity consumes the intent, so on the second pass the wait sees only
            // the new start.
            Intent next = shadowOf(wallet.get()).getNextStartedActivity();
            // Robolectric does not launch started activities itself, so the test builds the pay
            // page from the recorded intent.
            ActivityController<WebPayWebViewActivityApple> pageScreen = Robolectric.buildActivity(WebPayWebViewActivityApple.class, next).setup();
            screens.add(pageScreen);
            url = shadowOf(pageScreen.get().webView).getLastLoadedUrl();
            assertTrue(url, url.startsWith(backend.baseUrl() + "/overseasCharge/payPage?orderId="));
            pageScreen.get().finish();
        }
        // Nothing is paid until the payer completes the page's payment.
        assertEquals(0.0, user.gold, 0.0);
        // The page address already holds "?orderId=", so the flag is appended with "&". The POST
        // marks that order paid on the backend.
        HttpURLConnection pay = (HttpURLConnection) new URL(url + "&paid=1").openConnection();
        pay.setRequestMethod("POST");
        assertEquals(200, pay.getResponseCode());
        // Pausing and resuming the wallet screen makes the page ask for the balance again; the
        // wait then expects 100 + 10 = 110.
        wallet.pause().resume();
        waitFor(() -> charge.walletInfo.getGoldNum() == 110.0);
        // Lets the queued main-thread work run, so the balance text catches up with walletInfo
        // before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("110", charge.goldTextView.getText().toString());
    }

    @Test
    public void blacklistedUserOrOverLimitGetsNoPaySheet() throws Exception {
        Store.User user = signIn("5568002");
        // The flag is set before the screen opens, so the wallet fetch reports it.
        user.chargeBlack = true;
        ChargeFragment charge = open(wallet());
        // Tapping before the flag arrives could open the pay sheet instead of showing the toast.
        waitFor(() -> charge.chargeBlackUser);
        tapProduct(charge);
        assertEquals(charge.getString(R.string.wallet_charge_black_user), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        user.chargeBlack = false;
        // A limit of 0.5 is below the product's price of 0.99, so the tap is over the limit.
        backend.store.settings.put("chargeLimit", 0.5);
        // The finally block removes the limit even if an assertion fails, so other tests on the
        // shared store are not limited.
        try {
            ChargeFragment limited = open(wallet());
            // No charge is recorded for this user, so the remaining amount equals the whole limit.
            waitFor(() -> limited.remainingChargeAmount == 0.5);
            tapProduct(limited);
            assertEquals(limited.getString(R.string.wallet_charge_over_limit), ShadowToast.getTextOfLatestToast());
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            backend.store.settings.remove("chargeLimit");
        }
    }
}
