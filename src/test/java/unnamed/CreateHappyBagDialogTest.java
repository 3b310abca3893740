package unnamed;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import backend.Store;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import com.dorranix.live.SignedInTest;

/** G17: in an entered room, the happy bag dialog sends a bag of the amount picked from its list, from the sender's coins. */
@RunWith(RobolectricTestRunner.class)
public class CreateHappyBagDialogTest extends SignedInTest {

    private ActivityController<FragmentActivity> host;

    @BeforeClass
    public static void offerBags() throws Exception {
        // The operator's room bag options: 200 coins (the default) or 500 for five, opened after a minute.
        backend.store.configData.put("happy_bag_conf", Map.of("roomConfig", Map.of(
                "amounts", List.of(Map.of("id", 1, "amount", 200, "isDefault", true), Map.of("id", 2, "amount", 500)),
                "happyBagCounts", List.of(5), "countdownSeconds", List.of(60))));
    }

    @After
    public void tearDown() {
        RoomChatState.getInstance().currentRoom = null;
        if (host != null) {
            host.destroy();
        }
    }

    @Test
    public void sendingABagTakesItsAmountFromTheSendersCoins() throws Exception {
        Store.User sender = signIn("5565501");
        sender.gold = 800;
        // The room the sender has entered.
        RoomInfo room = new RoomInfo();
        room.setRoomId(3000501L);
        RoomChatState.getInstance().currentRoom = room;
        // The wallet as the room keeps it fresh (it asks again after each gift).
        WalletView wallet = ServiceLocator.get(WalletView.class);
        wallet.setCountdown(sender.uid);
        waitFor(() -> wallet.getWalletInfo() != null && wallet.getWalletInfo().getUid() == sender.uid);
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // As the room's games panel opens it; the room hears which room the sent bag is in.
        long[] created = new long[1];
        host.get().getSupportFragmentManager().setFragmentResultListener(CreateHappyBagDialog.RESULT_KEY_CREATED, host.get(),
                (key, result) -> created[0] = result.getLong(CreateHappyBagDialog.RESULT_ROOM_ID));
        CreateHappyBagDialog dialog = new CreateHappyBagDialog();
        dialog.show(host.get().getSupportFragmentManager(), "CreateHappyBagDialog");
        waitFor(() -> dialog.isDataReady && dialog.getBinding().rvHappyBagCoinOption.getChildCount() == 2);
        // The second amount's row is picked.
        dialog.getBinding().rvHappyBagCoinOption.getChildAt(1).performClick();
        dialog.getBinding().tvSendHappyBag.performClick();
        waitFor(() -> created[0] != 0L && !dialog.isAdded());
        assertEquals(3000501L, created[0]);
        assertEquals(300.0, sender.gold, 0.0);
        assertTrue(backend.store.listOrEmpty("happyBags").stream().anyMatch(bag -> ((Number) ((Map<?, ?>) bag).get("uid")).longValue() == sender.uid
                && ((Number) ((Map<?, ?>) bag).get("totalAmount")).longValue() == 500 && ((Number) ((Map<?, ?>) bag).get("totalCount")).longValue() == 5));
    }
}
