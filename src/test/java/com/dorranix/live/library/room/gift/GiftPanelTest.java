package com.dorranix.live.library.room.gift;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.signOut;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DescriptorMarker;
import unnamed.GiftApi;
import unnamed.GoJiTask;
import unnamed.NumberFormatter;
import unnamed.ServiceLocator;

/**
 * G1, G2, G9: the gift panel lists the gift config's gifts; choosing one and tapping send has the
 * backend take its price from the sender's coins; coins that don't cover it are refused with 2103,
 * which GiftManager hands to its top-up clients.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftPanelTest {

    private static BackendServer backend;
    private GiftPanel panel;
    private final List<Object> clients = new ArrayList<>();

    /** Told by GiftManager of each gift the backend took (as the room's gift clients are). */
    public static final class SentGifts implements DescriptorMarker {
        final List<Object> giftIds = new ArrayList<>();

        public void refreshFreeGiftKiwi(Object giftId, Object giftNum, Object free) {
            giftIds.add(giftId);
        }
    }

    @BeforeClass
    public static void start() throws Exception {
        backend = BackendServer.shared();
        // The operator's gift config: one ordinary (group 21) gift at 10 coins.
        backend.store.configData.put("gift_conf", Map.of("giftDotVersion", "1", "list", List.of(
                Map.of("giftId", 7, "giftName", "Rose", "goldPrice", 10, "giftType", 2, "giftGroupNew", 21,
                        "isPublic", 1, "seqNo", 1, "giftUrl", ""))));
    }

    @After
    public void tearDown() {
        if (panel != null) {
            panel.dismiss();
        }
        clients.forEach(ServiceLocator::unregister);
        signOut();
    }

    private void listen(Object client) {
        clients.add(client);
        ServiceLocator.register(client);
    }

    /** Opens the panel as the private chat's gift button does for one receiver, and taps the gift. */
    private GiftPanel openPanelOnGift(Store.User receiver) {
        // No gift list is kept yet: the gift core asks for the gift config.
        ServiceLocator.get(GiftApi.class).reloadGiftConfig();
        waitFor(() -> NumberFormatter.getGiftListInfo() != null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        panel = new GiftPanel(activity, receiver.uid, "", "", true, true);
        panel.show();
        TextView[] name = new TextView[1];
        waitFor(() -> (name[0] = findText(panel.getWindow().getDecorView(), "Rose")) != null);
        View item = name[0];
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        waitFor(() -> panel.sendButton.isEnabled());
        return panel;
    }

    @Test
    public void sendingAGiftTakesItsPriceFromTheSendersCoins() throws Exception {
        Store.User sender = signIn("5565301");
        sender.gold = 25;
        Store.User receiver = backend.store.newUser();
        SentGifts sentGifts = new SentGifts();
        listen(sentGifts);
        openPanelOnGift(receiver);
        panel.sendButton.performClick();
        waitFor(() -> sentGifts.giftIds.contains(7));
        assertTrue(backend.store.listOrEmpty("giftsSent").stream().anyMatch(item -> ((Number) ((Map<?, ?>) item).get("uid")).longValue() == sender.uid
                && ((Number) ((Map<?, ?>) item).get("targetUid")).longValue() == receiver.uid));
        assertEquals(15.0, sender.gold, 0.0);
        assertTrue(backend.store.listOrEmpty("bills").stream().anyMatch(bill -> "gift".equals(((Map<?, ?>) bill).get("type"))
                && ((Number) ((Map<?, ?>) bill).get("uid")).longValue() == sender.uid));
    }

    @Test
    public void shortCoinsAreRefusedAndOfferATopUp() throws Exception {
        Store.User sender = signIn("5565302");
        sender.gold = 5;
        AtomicBoolean topUp = new AtomicBoolean();
        GoJiTask client = () -> topUp.set(true);
        listen(client);
        openPanelOnGift(backend.store.newUser());
        panel.sendButton.performClick();
        waitFor(topUp::get);
        assertEquals(5.0, sender.gold, 0.0);
        assertTrue(backend.store.listOrEmpty("giftsSent").stream()
                .noneMatch(item -> ((Number) ((Map<?, ?>) item).get("uid")).longValue() == sender.uid));
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && view.getId() == R.id.gift_name && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
