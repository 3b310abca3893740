package unnamed;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.core.pay.bean.ChargeBeanSeed;
import com.dorranix.live.library.ui.me.wallet.activity.WalletActivityApple;
import com.dorranix.live.library.ui.web.WebPayWebViewActivityApple;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** P2: recharge through the web pay page of a channel the server offers; the recharge blacklist and limit. */
@RunWith(RobolectricTestRunner.class)
public class ChargeFragmentTest {

    private static BackendServer backend;

    @Before
    public void freshToast() {
        // The app keeps one toast; an earlier test's belongs to that test's application.
        ToastHelper.currentToast = null;
    }

    @BeforeClass
    public static void start() throws Exception {
        backend = BackendServer.shared();
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("chargeProdId", "coins100");
        product.put("prodName", "100 coins");
        product.put("money2", "0.99");
        product.put("goldNum", 100);
        product.put("giveGoldNum", 10);
        backend.store.list("chargeProducts").add(product);
        backend.store.list("chargeChannels").add(Map.of("channelName", "PayerMax"));
    }

    private static ChargeFragment open(ActivityController<WalletActivityApple> wallet) {
        ChargeFragment charge = (ChargeFragment) ((PagerFragmentAdapter) wallet.get().viewPager.getAdapter()).getItem(0);
        waitFor(() -> !charge.payItems.isEmpty() && charge.walletInfo != null);
        return charge;
    }

    private static void tapProduct(ChargeFragment charge) {
        charge.recyclerView.measure(0, 0);
        charge.recyclerView.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = charge.recyclerView.findViewHolderForAdapterPosition(0);
        holder.itemView.performClick();
    }

    @Test
    public void blacklistedUserOrOverLimitGetsNoPaySheet() throws Exception {
        Store.User user = signIn("5568002");
        user.chargeBlack = true;
        ChargeFragment charge = open(Robolectric.buildActivity(WalletActivityApple.class).setup());
        waitFor(() -> charge.chargeBlackUser);
        tapProduct(charge);
        assertEquals(charge.getString(R.string.wallet_charge_black_user), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        user.chargeBlack = false;
        backend.store.settings.put("chargeLimit", 0.5);
        try {
            ChargeFragment limited = open(Robolectric.buildActivity(WalletActivityApple.class).setup());
            waitFor(() -> limited.remainingChargeAmount == 0.5);
            tapProduct(limited);
            assertEquals(limited.getString(R.string.wallet_charge_over_limit), ShadowToast.getTextOfLatestToast());
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            backend.store.settings.remove("chargeLimit");
        }
    }
}
