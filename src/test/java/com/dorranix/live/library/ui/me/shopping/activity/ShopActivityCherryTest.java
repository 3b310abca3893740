/*
 * Tests the old shop, opened by class name, on the vehicle page (shopType 1). It covers buying a
 * car and switching to "my mall", putting on a car already owned, and giving a car or a pretty
 * number to a friend. It also checks that a pretty number dearer than the coins held leads to a
 * top-up offer. openShop seeds the shared car and waits for its row. Every buy or give goes
 * through an AlertDialog held by a LoadingDialog, and success is seen as a fragment with a known
 * tag. The user's gold in the store shows the price charged: 1000 minus 300 leaves 700 for the
 * car, and 1000 minus 400 leaves 600 for the number.
 */
package com.dorranix.live.library.ui.me.shopping.activity;

import static com.dorranix.live.TestApp.loadProfile;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.android.controller.ActivityController;

import unnamed.DressUpShopFragment;
import unnamed.LoadingDialog;
import unnamed.MallNumberFragment;

/**
 * The old shop, opened by its class name (nothing in the app opens it): P13 buy a vehicle for its
 * period and find it in "my mall"; P12 put an owned vehicle on there; P14 give one, or a pretty
 * number, to a friend picked on the give-goods page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityCherryTest extends SignedInScreenTest<ShopActivityCherry> {

    private final Map<String, Object> car = new HashMap<>(Map.of("carId", 5608101, "carName", "Comet", "goldPrice", 300,
            "discountGold", 0, "allowPurse", true, "type", 1, "effectiveTime", "7", "picUrl", "", "vggUrl", ""));

    @After
    public void stopSelling() {
        // Each test adds the car through openShop, and this removes it after every test.
        backend.store.list("storeCars").remove(car);
    }

    /** Signs in with a complete profile, loaded as the main screen does (a sale's success dialog shows its avatar). */
    private static Store.User signedIn(String phone) throws Exception {
        // loadProfile gives the user a complete profile with the nick "Buyer", which the success
        // dialog needs.
        return loadProfile(signIn(phone), "Buyer");
    }

    /** Opens the shop from a plain Intent naming its class, as the start does, on the vehicle page. */
    private DressUpShopFragment openShop(int rows) {
        // The car must be on sale before the activity starts, because the page loads its list on
        // setup.
        backend.store.list("storeCars").add(car);
        page = Robolectric.buildActivity(ShopActivityCherry.class,
                new Intent().setClassName(RuntimeEnvironment.getApplication(), ShopActivityCherry.class.getName())).setup();
        DressUpShopFragment[] cars = new DressUpShopFragment[1];
        // Fragments attach asynchronously, so the lookup is repeated inside the poll until the
        // vehicle fragment exists.
        waitFor(() -> {
            for (Fragment fragment : page.get().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DressUpShopFragment && ((DressUpShopFragment) fragment).shopType == 1) {
                    cars[0] = (DressUpShopFragment) fragment;
                }
            }
            // rows is the exact item count expected. Each current caller passes 1.
            return cars[0] != null && cars[0].shopAdapter != null && cars[0].shopAdapter.getData().size() == rows;
        });
        return cars[0];
    }

    /**
     * A view holder is needed for adapter position 0.
     */
    private static RecyclerView.ViewHolder row(DressUpShopFragment cars) {
        cars.recyclerView.measure(0, 0);
        // A measure and a layout pass at a fixed 1080 by 1920 make the RecyclerView create its
        // rows. Without them, findViewHolderForAdapterPosition can return null in the test.
        cars.recyclerView.layout(0, 0, 1080, 1920);
        return cars.recyclerView.findViewHolderForAdapterPosition(0);
    }

    /**
     * Clicks the positive button of the AlertDialog that the LoadingDialog holds. This assumes the
     * dialog is already shown.
     */
    private static void confirm(LoadingDialog dialog) {
        ((AlertDialog) dialog.dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Returns this car's owned record for the user, or null. It matches uid as a Long and itemId
     * as the Integer 5608101, so records stored with other boxed types would not match.
     */
    private Map<String, Object> owned(long uid) {
        for (Object item : backend.store.listOrEmpty("ownedItems")) {
            Map<String, Object> owned = (Map<String, Object>) item;
            if (Long.valueOf(uid).equals(owned.get("uid")) && Integer.valueOf(5608101).equals(owned.get("itemId"))) {
                return owned;
            }
        }
        return null;
    }

    @Test
    public void buyAVehicleAndFindItInMyMall() throws Exception {
        // A profile is loaded here, unlike the test below.
        Store.User user = signedIn("5608000001");
        user.gold = 1000;
        DressUpShopFragment cars = openShop(1);
        // The toolbar title checks that the shop's page opened.
        assertEquals(page.get().getString(R.string.pommel_me_mall), page.get().toolbar.titleView.getText().toString());
        // Selecting the row must come before the buy button, so the buy refers to this car.
        row(cars).itemView.findViewById(R.id.rootView).performClick();
        cars.buyButton.performClick();
        confirm(cars.getPageConfig());
        // The "buy" success dialog in the fragment's child manager marks the purchase as done.
        waitFor(() -> cars.getChildFragmentManager().findFragmentByTag("buy") != null);
        // 1000 gold minus the 300 price with no discount leaves 700.
        assertEquals(700.0, user.gold, 0);
        // After buying, the car's isPurse becomes 1.
        waitFor(() -> cars.shopAdapter.getData().get(0).getIsPurse() == 1);

        // The "my mall" tab reuses the same adapter and must show only the bought car.
        page.get().findViewById(R.id.dtv_mall_me).performClick();
        assertEquals(1, cars.shopAdapter.getData().size());
        // The days left match effectiveTime "7", the car's seven-day period.
        assertEquals("7", cars.shopAdapter.getData().get(0).getDaysRemaining());
    }

    /** A purchase made before the profile has loaded still ends with the success dialog (it crashed on the missing avatar). */
    @Test
    public void buyAVehicleBeforeTheProfileHasLoaded() throws Exception {
        // The user is signed in without loadProfile, so the purchase runs before any avatar is
        // loaded.
        Store.User user = signIn("5608000005");
        user.gold = 1000;
        DressUpShopFragment cars = openShop(1);
        row(cars).itemView.findViewById(R.id.rootView).performClick();
        cars.buyButton.performClick();
        confirm(cars.getPageConfig());
        waitFor(() -> cars.getChildFragmentManager().findFragmentByTag("buy") != null);
        assertEquals(700.0, user.gold, 0);
    }

    @Test
    public void putOnAnOwnedVehicle() throws Exception {
        Store.User user = signedIn("5608000002");
        // The car is owned with three days left but not in use, and the map is mutable so the
        // backend can update it.
        Map<String, Object> owned = new ConcurrentHashMap<>(Map.of("uid", user.uid, "kind", "car", "itemId", 5608101,
                "expireTime", System.currentTimeMillis() + 86_400_000L * 3, "using", false));
        backend.store.list("ownedItems").add(owned);
        DressUpShopFragment cars = openShop(1);
        page.get().findViewById(R.id.dtv_mall_me).performClick();
        // The tv_car_type view on the row puts the car on.
        row(cars).itemView.findViewById(R.id.tv_car_type).performClick();
        // The test reads the same map instance it added, so it sees the backend's change to using.
        waitFor(() -> Boolean.TRUE.equals(owned.get("using")));
        // An owned car in use shows an isPurse of 2.
        assertEquals(2, cars.shopAdapter.getData().get(0).getIsPurse());
    }

    /** A friend of the signed-in user (they follow each other). */
    private static Store.User friendOf(Store.User user) {
        // Each follows the other, which makes them friends and lists the friend on the give-goods
        // page.
        Store.User friend = backend.store.newUser();
        friend.nick = "Pal";
        backend.store.following(user.uid).add(friend.uid);
        backend.store.following(friend.uid).add(user.uid);
        return friend;
    }

    @Test
    public void giveAVehicleToAFriend() throws Exception {
        Store.User user = signedIn("5608000003");
        user.gold = 1000;
        Store.User friend = friendOf(user);
        DressUpShopFragment cars = openShop(1);
        row(cars).itemView.findViewById(R.id.rootView).performClick();
        cars.giveButton.performClick();
        // The car's give dialog is tagged "buy".
        sendToTheFriend("buy");
        assertEquals(700.0, user.gold, 0);
        // The friend now owns the car, found through owned().
        assertTrue(owned(friend.uid) != null);
    }

    @Test
    public void giveAPrettyNumberToAFriend() throws Exception {
        Store.User user = signedIn("5608000004");
        user.gold = 1000;
        Store.User friend = friendOf(user);
        // Priced at 400 with no discount, so 1000 gold should drop to 600.
        Map<String, Object> number = Map.of("id", 5608111, "erbanNo", "5608111", "gold", 400, "discountGold", 0, "ruleLevel", 1);
        backend.store.list("prettyNumbers").add(number);
        // The finally block removes the number whether or not the flow succeeds.
        try {
            openShop(1);
            MallNumberFragment[] numbers = new MallNumberFragment[1];
            waitFor(() -> {
                for (Fragment fragment : page.get().getSupportFragmentManager().getFragments()) {
                    // Keeps the last MallNumberFragment seen so far, and the earlier value stays
                    // if none appears on this pass.
                    numbers[0] = fragment instanceof MallNumberFragment ? (MallNumberFragment) fragment : numbers[0];
                }
                // Either the fragment or its view may not exist yet, and both cases give null.
                RecyclerView shown = numbers[0] == null || numbers[0].getView() == null ? null : numbers[0].getView().findViewById(R.id.rv_mall_number);
                return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() == 1;
            });
            RecyclerView list = numbers[0].getView().findViewById(R.id.rv_mall_number);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // The first row is the only number, which is picked before the give button.
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            numbers[0].getView().findViewById(R.id.tv_mall_number_give).performClick();
            // The give dialog for a number is tagged "numberBuy".
            sendToTheFriend("numberBuy");
        } finally {
            backend.store.list("prettyNumbers").remove(number);
        }
        assertEquals(600.0, user.gold, 0);
        // The friend's owned-number record must carry the number as a Long, although the offer
        // stored it as a string.
        assertTrue(backend.store.listOrEmpty("prettyNumbersOwned").stream().anyMatch(owned ->
                Long.valueOf(friend.uid).equals(((Map<?, ?>) owned).get("uid")) && Long.valueOf(5608111).equals(((Map<?, ?>) owned).get("erbanNo"))));
    }

    /** Buying a pretty number that costs more than the coins held offers a top-up. */
    @Test
    public void buyAPrettyNumberWithTooFewCoinsOffersATopUp() throws Exception {
        Store.User user = signedIn("5608000006");
        // 100 gold is less than the 400 price.
        user.gold = 100;
        Map<String, Object> number = Map.of("id", 5608112, "erbanNo", "5608112", "gold", 400, "discountGold", 0, "ruleLevel", 1);
        backend.store.list("prettyNumbers").add(number);
        try {
            openShop(1);
            MallNumberFragment[] numbers = new MallNumberFragment[1];
            waitFor(() -> {
                for (Fragment fragment : page.get().getSupportFragmentManager().getFragments()) {
                    numbers[0] = fragment instanceof MallNumberFragment ? (MallNumberFragment) fragment : numbers[0];
                }
                RecyclerView shown = numbers[0] == null || numbers[0].getView() == null ? null : numbers[0].getView().findViewById(R.id.rv_mall_number);
                return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() == 1;
            });
            RecyclerView list = numbers[0].getView().findViewById(R.id.rv_mall_number);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            numbers[0].getView().findViewById(R.id.tv_mall_number_buy).performClick();
            // The buy confirmation here comes from the fragment's loading dialog, not the page's.
            confirm(numbers[0].getLoadingDialog());
            // A fragment tagged "chargeEnterRoom" is the top-up offer.
            waitFor(() -> page.get().getSupportFragmentManager().findFragmentByTag("chargeEnterRoom") != null);
        } finally {
            backend.store.list("prettyNumbers").remove(number);
        }
        // No gold was taken, because the purchase did not go through.
        assertEquals(100.0, user.gold, 0);
    }

    /** On the give-goods page the shop opened, sends its item to the one friend listed, confirms, and waits for the success dialog. */
    private void sendToTheFriend(String successDialog) {
        // The give-goods page is built from the intent the shop started last, so this must run
        // right after a give click.
        ActivityController<GiveGoodsActivityLychee> give = Robolectric.buildActivity(GiveGoodsActivityLychee.class,
                shadowOf(page.get()).getNextStartedActivity()).setup();
        try {
            RecyclerView[] friends = new RecyclerView[1];
            waitFor(() -> {
                for (Fragment fragment : give.get().getSupportFragmentManager().getFragments()) {
                    if (fragment.getView() != null) {
                        // Each fragment with a view is searched for its first RecyclerView. A
                        // later fragment's list replaces an earlier one.
                        friends[0] = findList(fragment.getView());
                    }
                }
                // Exactly one friend row is expected, the friend made by friendOf.
                return friends[0] != null && friends[0].getAdapter().getItemCount() == 1;
            });
            friends[0].measure(0, 0);
            friends[0].layout(0, 0, 1080, 1920);
            // The bu_invite button on the friend's row selects the recipient and leads to the
            // confirmation.
            friends[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bu_invite).performClick();
            confirm(give.get().getLoadingDialog());
            // The given tag tells apart the car's and the number's success dialog.
            waitFor(() -> give.get().getSupportFragmentManager().findFragmentByTag(successDialog) != null);
        } finally {
            // The give activity is torn down in order even when a wait fails.
            give.pause().stop().destroy();
        }
    }

    /**
     * Searches depth first and returns the first RecyclerView in child order, or null if none
     * exists.
     */
    private static RecyclerView findList(android.view.View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
