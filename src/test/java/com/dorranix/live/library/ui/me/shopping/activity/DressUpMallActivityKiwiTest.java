/*
 * Tests the dress-up mall opened by class name: it shows the user's owned vehicle under the
 * vehicle tab with its name, its days left and its in-use state. The test seeds a sellable car and
 * an owned-item record in the shared store, then polls the page's fragments for the vehicle list.
 * The car is removed again after each test.
 */
package com.dorranix.live.library.ui.me.shopping.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.SignedInScreenTest;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DressListener;

/** P15: the dress-up mall, opened by its class name (nothing in the app opens it), lists the user's vehicles with their days left. */
@RunWith(RobolectricTestRunner.class)
public class DressUpMallActivityKiwiTest extends SignedInScreenTest<DressUpMallActivityKiwi> {

    private final Map<String, Object> car = new HashMap<>(Map.of("carId", 5608151, "carName", "Meteor", "goldPrice", 300,
            "discountGold", 0, "allowPurse", true, "type", 1, "effectiveTime", "7", "picUrl", "", "vggUrl", ""));

    @After
    public void stopSelling() throws Exception {
        // The same shared store is used as in the test, so the car stays on sale only for this
        // test's run.
        BackendServer.shared().store.list("storeCars").remove(car);
    }

    @Test
    public void listsTheUsersVehicles() throws Exception {
        Store store = BackendServer.shared().store;
        Store.User user = signIn("5608000051");
        store.list("storeCars").add(car);
        // The car expires three days and one minute from now, which should show 3 days left.
        // "using" set to true marks it as the vehicle worn.
        store.list("ownedItems").add(new ConcurrentHashMap<>(Map.of("uid", user.uid, "kind", "car", "itemId", 5608151,
                "expireTime", System.currentTimeMillis() + 86_400_000L * 3 + 60_000, "using", true)));
        // The intent names the class by string, as the overview says nothing else opens it.
        page = Robolectric.buildActivity(DressUpMallActivityKiwi.class,
                new Intent().setClassName(RuntimeEnvironment.getApplication(), DressUpMallActivityKiwi.class.getName())).setup();
        // A one-element array lets the polling lambda keep the fragment it finds.
        DressListener[] cars = new DressListener[1];
        waitFor(() -> {
            for (Fragment fragment : page.get().getSupportFragmentManager().getFragments()) {
                // viewType 1 selects the vehicle list among the page's DressListener fragments.
                if (fragment instanceof DressListener && ((DressListener) fragment).viewType == 1) {
                    cars[0] = (DressListener) fragment;
                }
            }
            // The poll ends only when the adapter holds exactly the one owned vehicle.
            return cars[0] != null && cars[0].adapter != null && cars[0].adapter.getData().size() == 1;
        });
        assertEquals(page.get().getString(R.string.wallet_dress_up_title), page.get().toolbar.titleView.getText().toString());
        assertEquals("Meteor", cars[0].adapter.getData().get(0).getCarName());
        // The days left come back as the string "3" from the expiry three days and one minute
        // ahead.
        assertEquals("3", cars[0].adapter.getData().get(0).getDaysRemaining());
        // An owned car with using true must show an isPurse of 2.
        assertEquals(2, cars[0].adapter.getData().get(0).getIsPurse());
    }
}
