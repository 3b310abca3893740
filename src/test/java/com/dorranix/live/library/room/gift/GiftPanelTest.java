/*
 * Robolectric tests that drive the real GiftPanel against the shared backend store. start seeds
 * the gift config once per class, and other test classes call it too. Each test signs in a new
 * phone number and sets up the coins or backpack rows. It loads the config through GiftApi, opens
 * a panel in a fresh FragmentActivity host, finds a gift's item by searching the view tree and
 * taps it. It then waits until the store or a registered client shows the outcome. tearDown undoes
 * whatever the test left behind: the open panel, the built hosts and the registered clients.
 */
package com.dorranix.live.library.room.gift;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.library.room.gift.model.GiftCategory;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.dorranix.live.library.ui.me.bills.activity.BillActivityApple;
import unnamed.DescriptorMarker;
import unnamed.GiftApi;
import unnamed.LuckyGiftWebViewDialog;
import unnamed.NumberFormatter;
import unnamed.ServiceLocator;
import unnamed.WebJsBridge;
import com.dorranix.live.SignedInTest;

/**
 * G1, G2, G9: the gift panel lists the gift config's gifts; choosing one and tapping send has the
 * backend take its price from the sender's coins; coins that don't cover it are refused with 2103,
 * which GiftManager hands to its top-up clients.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftPanelTest extends SignedInTest {

    /**
     * The last panel a test opened; it stays null in a test that opens none, which is why tearDown
     * checks it.
     */
    private GiftPanel panel;
    private FragmentActivity activity;
    /**
     * Every host activity built in this test, since each call to giftOnPanel builds a new one;
     * tearDown destroys them all.
     */
    private final List<org.robolectric.android.controller.ActivityController<FragmentActivity>> hosts = new ArrayList<>();
    /**
     * Clients registered with ServiceLocator in this test, unregistered in tearDown so one test's
     * SentGifts is not told of a later test's sends.
     */
    private final List<Object> clients = new ArrayList<>();

    /** Told by GiftManager of each gift the backend took (as the room's gift clients are). */
    public static final class SentGifts implements DescriptorMarker {
        /**
         * Gift ids in the order GiftManager reports them, duplicates kept; tests only check that
         * an id is contained.
         */
        final List<Object> giftIds = new ArrayList<>();

        /**
         * Only the first argument is recorded; the count and free flag are ignored.
         */
        public void refreshFreeGiftKiwi(Object giftId, Object giftNum, Object free) {
            giftIds.add(giftId);
        }
    }

    /**
     * Static and run once per class; the turntable and gift-view tests call it too so the room
     * sees the same gift config.
     */
    @BeforeClass
    public static void start() throws Exception {
        // The store outlives each test, so each test signs in a different phone number to keep its
        // coins and rows apart from the others'.
        backend = BackendServer.shared();
        // The operator's gift config: one ordinary (group 21) gift at 10 coins, and a lucky one
        // (group 28) at 10 coins whose every second send wins three times its price, and a
        // privilege one (group 26) at 10 points.
        backend.store.configData.put("gift_conf", Map.of("giftDotVersion", "1", "list", List.of(
                Map.of("giftId", 7, "giftName", "Rose", "goldPrice", 10, "giftType", 2, "giftGroupNew", 21,
                        "isPublic", 1, "seqNo", 1, "giftUrl", ""),
                Map.of("giftId", 9, "giftName", "Clover", "goldPrice", 10, "giftType", 2, "giftGroupNew", 28,
                        "isPublic", 1, "seqNo", 2, "giftUrl", "", "luckyMultiples", List.of(Map.of("multiple", 3, "every", 2))),
                Map.of("giftId", 11, "giftName", "Star", "goldPrice", 10, "giftType", 2, "giftGroupNew", 26,
                        "isPublic", 1, "seqNo", 3, "giftUrl", ""))));
    }

    @After
    public void tearDown() {
        // Null when the test never opened a panel.
        if (panel != null) {
            panel.dismiss();
        }
        hosts.forEach(host -> host.destroy());
        clients.forEach(ServiceLocator::unregister);
    }

    /**
     * Remembers the client before registering it so tearDown can unregister it even when the test
     * fails.
     */
    private void listen(Object client) {
        clients.add(client);
        ServiceLocator.register(client);
    }

    /**
     * Opens the panel as the private chat's gift button does for one receiver, picks the category's
     * tab and taps the gift on its page.
     */
    private void openPanelOnGift(Store.User receiver, GiftCategory category) {
        giftOnPanel(receiver, category).performClick();
        // The send button is enabled once a gift is chosen, so this wait means the tap on the item
        // took effect.
        waitFor(() -> panel.sendButton.isEnabled());
    }

    /** Opens the panel for one receiver on the category's tab and finds the gift's item there. */
    private View giftOnPanel(Store.User receiver, GiftCategory category) {
        hosts.add(Robolectric.buildActivity(FragmentActivity.class).setup());
        // The newest host, not the first, because a test may call this more than once.
        activity = hosts.get(hosts.size() - 1).get();
        panel = new GiftPanel(activity, receiver.uid, "", "", true, true);
        panel.show();
        // Always looks for Rose, gift 7 in the seeded config.
        return giftOn(panel, category, "Rose");
    }

    /** The open panel's item of the named gift on the category's tab (the tab chosen first). */
    public static View giftOn(GiftPanel panel, GiftCategory category, String gift) {
        // Tabs are matched by content description against the category's title string, not by
        // position.
        String tab = panel.getContext().getString(category.getTitleRes());
        View[] title = new View[1];
        // The one-element array carries the found view out of the lambda, which cannot assign a
        // local; the wait repeats until the tab is laid out.
        waitFor(() -> (title[0] = find(panel.getWindow().getDecorView(), view -> view.getContentDescription() != null && tab.contentEquals(view.getContentDescription()))) != null);
        title[0].performClick();
        View[] name = new View[1];
        // The same gift name can be listed on more than one page (Rose is both an ordinary gift
        // and, in the backpack test, a pack gift), so the match also requires the view to sit on
        // this category's page.
        waitFor(() -> (name[0] = find(panel.getWindow().getDecorView(), view -> view.getId() == R.id.gift_name
                && gift.contentEquals(((TextView) view).getText()) && onPageOf(panel, view, category))) != null);
        View item = name[0];
        // The name text takes no clicks itself; climbing to the nearest ancestor with a click
        // listener yields the item that selects the gift.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        return item;
    }

    /** Whether the view is in the gift list of the category's page. */
    private static boolean onPageOf(GiftPanel panel, View view, GiftCategory category) {
        // pageByCategory holds a weak reference to each category's adapter; a category whose page
        // was never built gives null, and the view then counts as on no page.
        WeakReference<?> page = (WeakReference<?>) panel.pagerAdapter.pageByCategory.get(category);
        View parent = view;
        // Walks up to the nearest RecyclerView, whose adapter identifies the page the view is on.
        while (parent != null && !(parent instanceof RecyclerView)) {
            parent = (View) parent.getParent();
        }
        return page != null && parent != null && ((RecyclerView) parent).getAdapter() == page.get();
    }

    /** Loads the gift config the panel lists, as the gift core does when it holds none. */
    public static void loadGiftConfig() {
        // Must run before a panel opens: the test waits until NumberFormatter holds the gift list,
        // otherwise the panel would find no gifts to show.
        ServiceLocator.get(GiftApi.class).reloadGiftConfig();
        waitFor(() -> NumberFormatter.getGiftListInfo() != null);
    }

    @Test
    public void sendingAGiftTakesItsPriceFromTheSendersCoins() throws Exception {
        Store.User sender = signIn("5565301");
        sender.gold = 25;
        Store.User receiver = backend.store.newUser();
        SentGifts sentGifts = new SentGifts();
        listen(sentGifts);
        loadGiftConfig();
        openPanelOnGift(receiver, GiftCategory.ORDINARY);
        panel.sendButton.performClick();
        // Waits for GiftManager's report before reading the store, so the backend has finished the
        // send.
        waitFor(() -> sentGifts.giftIds.contains(7));
        assertTrue(backend.store.listOrEmpty("giftsSent").stream().anyMatch(item -> ((Number) ((Map<?, ?>) item).get("uid")).longValue() == sender.uid
                && ((Number) ((Map<?, ?>) item).get("targetUid")).longValue() == receiver.uid));
        // 25 coins minus Rose's price of 10 leaves 15.
        assertEquals(15.0, sender.gold, 0.0);
        assertTrue(backend.store.listOrEmpty("bills").stream().anyMatch(bill -> "gift".equals(((Map<?, ?>) bill).get("type"))
                && ((Number) ((Map<?, ?>) bill).get("uid")).longValue() == sender.uid));
    }

    @Test
    public void shortCoinsAreRefusedAndOfferATopUp() throws Exception {
        Store.User sender = signIn("5565302");
        // 5 coins are short of Rose's 10, so the backend refuses the send.
        sender.gold = 5;
        loadGiftConfig();
        openPanelOnGift(backend.store.newUser(), GiftCategory.ORDINARY);
        panel.sendButton.performClick();
        // The top-up dialog is looked for on the panel's host activity under the tag ChargeDialog.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("ChargeDialog") != null);
        assertEquals(5.0, sender.gold, 0.0);
        assertTrue(backend.store.listOrEmpty("giftsSent").stream()
                .noneMatch(item -> ((Number) ((Map<?, ?>) item).get("uid")).longValue() == sender.uid));
    }

    /** G1: the hot tab tapped again re-sorts its gifts and drops the chosen one, so send waits for a new choice. */
    @Test
    public void reSortingDropsTheChosenGift() throws Exception {
        signIn("5565305");
        loadGiftConfig();
        openPanelOnGift(backend.store.newUser(), GiftCategory.ORDINARY);
        String tab = panel.getContext().getString(GiftCategory.ORDINARY.getTitleRes());
        // Taps the tab that is already selected; that second tap re-sorts the list and clears the
        // chosen gift.
        find(panel.getWindow().getDecorView(), view -> view.getContentDescription() != null && tab.contentEquals(view.getContentDescription())).performClick();
        waitFor(() -> !panel.sendButton.isEnabled());
    }

    @Test
    public void aBackpackGiftIsTakenFromTheBackpack() throws Exception {
        Store.User sender = signIn("5565303");
        double gold = sender.gold;
        // A mutable copy, because the backend lowers countNum in this same map and the assertion
        // below reads it back: 3 minus 1 sent leaves 2.
        Map<String, Object> pack = new HashMap<>(Map.of("uid", sender.uid, "giftId", 7, "countNum", 3));
        backend.store.list("giftPacks").add(pack);
        SentGifts sentGifts = new SentGifts();
        listen(sentGifts);
        loadGiftConfig();
        // As the room page does when entered: the gift core loads the backpack.
        GiftApi gifts = ServiceLocator.get(GiftApi.class);
        gifts.requestGiftPurse();
        // Without this wait the backpack tab could open empty and the Rose item would never be
        // found.
        waitFor(() -> !gifts.getNonEmptyPackGifts().isEmpty());
        openPanelOnGift(backend.store.newUser(), GiftCategory.BACKPACK);
        panel.sendButton.performClick();
        waitFor(() -> sentGifts.giftIds.contains(7));
        assertEquals(2L, ((Number) pack.get("countNum")).longValue());
        assertEquals(gold, sender.gold, 0.0);
    }

    @Test
    public void aFavouriteGiftJoinsTheFavouritesTab() throws Exception {
        Store.User user = signIn("5565304");
        loadGiftConfig();
        giftOnPanel(backend.store.newUser(), GiftCategory.ORDINARY).performLongClick();
        // A long click on the item opens the popup that holds the add/remove favourite action.
        waitFor(() -> panel.popup != null && panel.popup.isShowing());
        panel.popup.getContentView().findViewById(R.id.tv_add_or_remove).performClick();
        // Once added, the gift core reloads the favourites; the panel opened again lists them.
        GiftApi gifts = ServiceLocator.get(GiftApi.class);
        waitFor(() -> !panel.popup.isShowing() && gifts.getCommGifts() != null
                && gifts.getCommGifts().stream().anyMatch(gift -> gift.getGiftId() == 7));
        // Dismissing and showing again rebuilds the categories from the reloaded favourites.
        panel.dismiss();
        panel.show();
        waitFor(() -> panel.categories.stream().anyMatch(page -> page.category == GiftCategory.FAVORITES
                && page.items.stream().anyMatch(gift -> ((unnamed.GiftItemUiModel) gift).giftId == 7)));
        assertTrue(backend.store.listOrEmpty("commonGifts").stream().anyMatch(row -> ((Number) ((Map<?, ?>) row).get("uid")).longValue() == user.uid));
    }

    /** A backpack gift's banner opens its page in a dialog; the page's charge-record action opens the bills. */
    @Test
    public void aBackpackGiftsBannerPageOpensTheChargeRecords() throws Exception {
        Store.User sender = signIn("5565306");
        Object catalog = backend.store.configData.get("gift_conf");
        // Copies the first entry, Rose, so Lamp keeps its price and type and only changes the
        // fields put next; the copy is a HashMap because the seeded map cannot be changed.
        Map<String, Object> lamp = new HashMap<>((Map<String, Object>) ((List<?>) ((Map<?, ?>) catalog).get("list")).get(0));
        lamp.putAll(Map.of("giftId", 13, "giftName", "Lamp", "giftGroupNew", 0, "panelContentType", 1,
                "panelContent", backend.baseUrl() + "/files/lamp.png", "panelActionType", 3, "panelActionContent", backend.baseUrl() + "/h5/lamp"));
        List<Object> list = new ArrayList<>((List<?>) ((Map<?, ?>) catalog).get("list"));
        list.add(lamp);
        // Replaces the whole catalog; the finally block puts the original back so later tests see
        // only the three seeded gifts.
        backend.store.configData.put("gift_conf", Map.of("giftDotVersion", "1", "list", list));
        backend.store.list("giftPacks").add(new HashMap<>(Map.of("uid", sender.uid, "giftId", 13, "countNum", 1)));
        try {
            loadGiftConfig();
            GiftApi gifts = ServiceLocator.get(GiftApi.class);
            gifts.requestGiftPurse();
            waitFor(() -> gifts.getNonEmptyPackGifts().stream().anyMatch(gift -> gift.getGiftId() == 13));
            hosts.add(Robolectric.buildActivity(FragmentActivity.class).setup());
            // The first host, which is this one, since each test runs on a new instance whose host
            // list starts empty.
            activity = hosts.get(0).get();
            panel = new GiftPanel(activity, backend.store.newUser().uid, "", "", true, true);
            panel.show();
            giftOn(panel, GiftCategory.BACKPACK, "Lamp").performClick();
            // The background image becomes visible and clickable once the chosen gift's banner
            // from panelContent is shown.
            waitFor(() -> panel.binding.backgroundImage.getVisibility() == View.VISIBLE && panel.binding.backgroundImage.hasOnClickListeners());
            panel.binding.backgroundImage.performClick();
            LuckyGiftWebViewDialog[] dialog = new LuckyGiftWebViewDialog[1];
            waitFor(() -> (dialog[0] = (LuckyGiftWebViewDialog) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(page -> page instanceof LuckyGiftWebViewDialog && page.getView() != null).findFirst().orElse(null)) != null);
            // Gets the object the page's script reaches under androidJsObj and calls it directly,
            // as that script would.
            WebJsBridge bridge = (WebJsBridge) shadowOf((WebView) dialog[0].getView().findViewById(R.id.webview)).getJavascriptInterface("androidJsObj");
            // The test expects jumpParam 2 to open the bills on pageIndex 1, checked below.
            assertTrue(bridge.openAppAction("{\"jumpActionType\":\"chargeRecordList\",\"jumpParam\":2}"));
            Intent bills = shadowOf(activity).getNextStartedActivity();
            assertEquals(BillActivityApple.class.getName(), bills.getComponent().getClassName());
            assertEquals(1, bills.getIntExtra("pageIndex", -1));
        } finally {
            // Restores the config even when an assertion above fails.
            backend.store.configData.put("gift_conf", catalog);
        }
    }

    /**
     * Depth-first, in child order: returns the view itself when it matches, otherwise the first
     * match among its descendants, or null when nothing matches.
     */
    public static View find(View view, java.util.function.Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
