package com.dorranix.live.library.ui.me.shopping.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.dorranix.live.R;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.dorranix.live.ui.page.rc_room.activity.RcStoreSendActivityExplorePineapple;

import unnamed.BottomDialog;
import unnamed.PurchaseSuccessDialog;
import unnamed.StoreFragment;
import unnamed.StorePurchaseDialog;
import unnamed.StoreSendDialogFragment;
import unnamed.UniqueIdBuyDialog;
import com.dorranix.live.SignedInTest;

/**
 * P10: buy a headwear in the store (a week at the catalog's price a day); too few coins for a vehicle offer a recharge (2103).
 * P11: send it to a friend picked on the send screen. A unique ID on sale is bought once.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreActivityMangoTest extends SignedInTest {

    private ActivityController<StoreActivityMango> controller;
    private Map<String, Object> headwear;
    private Map<String, Object> car;
    private final Map<String, Object> number = Map.of("id", 7604, "erbanNo", 7777604, "gold", 500, "discountPrice", 0, "ruleLevel", 1);

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        backend.store.list("storeHeadwear").remove(headwear);
        backend.store.list("prettyNumbers").remove(number);
        backend.store.list("storeCars").remove(car);
    }

    /** Puts a gold-tier headwear in the catalog: 100 coins a day, sold by the week. */
    private void sellHeadwear(int id) {
        headwear = new HashMap<>(Map.of("headwearId", id, "headwearName", "Crown " + id, "headwearEnName", "Crown " + id,
                "goldPriceNew", 100, "discountPrice", 0, "effectiveTime", 7, "tagType", 2, "picUrl", "", "vggUrl", ""));
        backend.store.list("storeHeadwear").add(headwear);
    }

    /** Opens the store as the Me tab's store row does, turns to the headwear page and picks its first item. */
    private StoreActivityMango pickHeadwear() {
        return pick(1);
    }

    /** Opens the store as the Me tab's store row does, turns to the page and picks its first item. */
    private StoreActivityMango pick(int tab) {
        RecyclerView list = open(tab);
        StoreActivityMango screen = controller.get();
        // Row 0 is the section's header, row 1 the item.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> screen.binding.buyButton.isEnabled());
        return screen;
    }

    /** Opens the store as the Me tab's store row does, turns to the page and lays out its list of one item. */
    private RecyclerView open(int tab) {
        Application app = RuntimeEnvironment.getApplication();
        StoreActivityMango.start(app, 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(StoreActivityMango.class, intent).setup();
        StoreActivityMango screen = controller.get();
        screen.binding.viewPager.setCurrentItem(tab, false);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
                Fragment sell = page instanceof StoreFragment && ((StoreFragment) page).getStoreType() == tab
                        ? page.getChildFragmentManager().findFragmentByTag("store_sell_content") : null;
                if (sell != null && sell.getView() != null) {
                    list[0] = sell.getView().findViewById(R.id.recyclerView);
                }
            }
            return list[0] != null && list[0].getAdapter().getItemCount() == 2;
        });
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1080, 1920);
        return list[0];
    }

    /** Taps buy, then the purchase dialog's buy button for its preset quantity. */
    private static void buy(StoreActivityMango screen) {
        screen.binding.buyButton.performClick();
        StorePurchaseDialog[] dialog = new StorePurchaseDialog[1];
        waitFor(() -> (dialog[0] = findDialog(screen, StorePurchaseDialog.class)) != null && dialog[0].getView() != null);
        assertEquals("700", ((android.widget.TextView) dialog[0].getView().findViewById(R.id.tv_total_price)).getText().toString());
        dialog[0].getView().findViewById(R.id.tv_purchase).performClick();
    }

    /** Waits until the screen shows its dialog of the type, and taps the dialog's view of the id. */
    public static void tap(FragmentActivity screen, Class<? extends Fragment> type, int id) {
        Fragment[] dialog = new Fragment[1];
        waitFor(() -> (dialog[0] = findDialog(screen, type)) != null && dialog[0].getView() != null);
        dialog[0].getView().findViewById(id).performClick();
    }

    /** The screen's first fragment of the type (a dialog it shows), or null. */
    public static <T> T findDialog(FragmentActivity screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void buyHeadwear() throws Exception {
        Store.User user = signIn("5576000101");
        user.gold = 1000;
        sellHeadwear(7601);
        StoreActivityMango screen = pickHeadwear();
        buy(screen);
        waitFor(() -> findDialog(screen, PurchaseSuccessDialog.class) != null);
        assertEquals(300.0, user.gold, 0);
        assertEquals(1, backend.store.listOrEmpty("ownedItems").stream()
                .filter(o -> Long.valueOf(user.uid).equals(((Map<?, ?>) o).get("uid")) && Integer.valueOf(7601).equals(((Map<?, ?>) o).get("itemId")))
                .count());
    }

    /** Typing 100 over the preset quantity, then 5 over that, asks for 5 days: the field and the total follow. */
    @Test
    public void typedQuantityOverThreeDigits() throws Exception {
        signIn("5576000106");
        sellHeadwear(7606);
        StoreActivityMango screen = pickHeadwear();
        screen.binding.buyButton.performClick();
        waitFor(() -> findDialog(screen, StorePurchaseDialog.class) != null && findDialog(screen, StorePurchaseDialog.class).getView() != null);
        android.view.View dialog = findDialog(screen, StorePurchaseDialog.class).getView();
        android.widget.EditText field = dialog.findViewById(R.id.edi_number);
        android.view.inputmethod.InputConnection keyboard = field.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        for (String typed : new String[]{"100", "5"}) {
            field.selectAll();
            for (char digit : typed.toCharArray()) {
                keyboard.commitText(String.valueOf(digit), 1);
            }
        }
        assertEquals("5", field.getText().toString());
        assertEquals("500", ((android.widget.TextView) dialog.findViewById(R.id.tv_total_price)).getText().toString());
    }

    @Test
    public void headwearWithoutADiscountShowsItsFullPrice() throws Exception {
        signIn("5576000105");
        sellHeadwear(7605);
        headwear.remove("discountPrice");
        RecyclerView list = open(1);
        android.view.View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("700", ((android.widget.TextView) row.findViewById(R.id.tv_discountPrice)).getText().toString());
        assertEquals("7 " + row.getContext().getString(R.string.kiwifruit_days),
                ((android.widget.TextView) row.findViewById(R.id.tv_days)).getText().toString());
    }

    /** A headwear at 60 a day instead of 100 shows the week's discounted total, the struck full total and the badge's percentage. */
    @Test
    public void discountedHeadwearShowsItsDiscountedPrice() throws Exception {
        signIn("5576000107");
        sellHeadwear(7607);
        headwear.put("discountPrice", 60);
        headwear.put("discount", 60);
        RecyclerView list = open(1);
        android.view.View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("420", ((android.widget.TextView) row.findViewById(R.id.tv_discountPrice)).getText().toString());
        assertEquals("700", ((android.widget.TextView) row.findViewById(R.id.tv_goldPriceNew)).getText().toString());
        assertEquals("60%", ((android.widget.TextView) row.findViewById(R.id.tv_discount)).getText().toString());
    }

    @Test
    public void tooFewCoinsOfferARecharge() throws Exception {
        Store.User user = signIn("5576000102");
        user.gold = 699;
        // A vehicle, on the page the store opens on: 100 coins a day, sold by the week.
        car = new HashMap<>(Map.of("carId", 7602, "carName", "Comet", "carEnName", "Comet", "goldPriceNew", 100,
                "discountPrice", 0, "effectiveTime", 7, "days", 7, "tagType", 2, "picUrl", "", "vggUrl", ""));
        backend.store.list("storeCars").add(car);
        StoreActivityMango screen = pick(0);
        buy(screen);
        waitFor(() -> findDialog(screen, BottomDialog.class) != null);
        assertEquals(699.0, user.gold, 0);
    }

    @Test
    public void sendHeadwearToAFriend() throws Exception {
        Store.User user = signIn("5576000103");
        user.gold = 1000;
        Store.User friend = backend.store.newUser();
        friend.nick = "Pal";
        backend.store.following(user.uid).add(friend.uid);
        backend.store.following(friend.uid).add(user.uid);
        sellHeadwear(7603);
        StoreActivityMango screen = pickHeadwear();

        screen.binding.sendButton.performClick();
        ActivityController<RcStoreSendActivityExplorePineapple> picker =
                Robolectric.buildActivity(RcStoreSendActivityExplorePineapple.class, shadowOf(screen).getNextStartedActivity()).setup();
        waitFor(() -> picker.get().storeSendListAdapterPineapple.getData().size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView friends = picker.get().findViewById(R.id.recyclerView);
        friends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_send).performClick();
        picker.pause().stop().destroy();
        controller.pause().resume();

        tap(screen, StoreSendDialogFragment.class, R.id.tv_send);
        waitFor(() -> findDialog(screen, PurchaseSuccessDialog.class) != null);
        assertEquals(300.0, user.gold, 0);
        assertEquals(1, backend.store.listOrEmpty("ownedItems").stream()
                .filter(o -> Long.valueOf(friend.uid).equals(((Map<?, ?>) o).get("uid")) && Integer.valueOf(7603).equals(((Map<?, ?>) o).get("itemId")))
                .count());
    }

    @Test
    public void buyUniqueIdOnce() throws Exception {
        Store.User user = signIn("5576000104");
        user.gold = 1000;
        backend.store.list("prettyNumbers").add(number);
        StoreActivityMango screen = pick(3);
        screen.binding.buyButton.performClick();
        tap(screen, UniqueIdBuyDialog.class, R.id.tv_unique_id_buy);
        waitFor(() -> findDialog(screen, PurchaseSuccessDialog.class) != null);
        assertEquals(500.0, user.gold, 0);
        assertEquals(1, backend.store.listOrEmpty("prettyNumbersOwned").stream()
                .filter(o -> Long.valueOf(user.uid).equals(((Map<?, ?>) o).get("uid")) && Long.valueOf(7777604).equals(((Map<?, ?>) o).get("erbanNo")))
                .count());
        assertFalse(backend.store.listOrEmpty("prettyNumbers").contains(number));
    }
}
