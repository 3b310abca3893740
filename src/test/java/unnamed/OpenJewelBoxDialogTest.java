package unnamed;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.loadProfile;
import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.runFrames;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.core.bean.RoomQueueInfoSeed;
import com.dorranix.live.library.room.gift.GiftPanel;
import com.dorranix.live.library.room.gift.GiftPanelTest;
import com.dorranix.live.library.room.gift.model.GiftCategory;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.widget.micro.MicroItemView;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * G12: the coins of the gifts sent in a room fill its jewel box; the box's dialog (the room's
 * jewel box entrance) shows the level's energy and the user's share of it. A full box opens in
 * the room, and a user who filled it gets its rewards.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenJewelBoxDialogTest extends ConnectedRoomTest {

    @BeforeClass
    public static void start() throws Exception {
        GiftPanelTest.start();
        // The operator's boxes: level 1 opens at 20 coins and gives 7 coins, level 2 at 100.
        backend.store.configData.put("treasure_box_conf", Map.of("levels", List.of(
                Map.of("boxLevel", 1, "totalEnergy", 20, "rewardDtos", List.of(Map.of("picUrl", "", "gold", "7", "type", 1, "day", "0"))),
                Map.of("boxLevel", 2, "totalEnergy", 100, "rewardDtos", List.of(Map.of("picUrl", "", "gold", "30", "type", 1, "day", "0"))))));
    }

    private RoomMainActivityApple screen;

    @After
    public void close() {
        // The room's gift panel takes the gift core's answers while it shows.
        if (screen != null && CountdownGameDialogTest.page(screen).giftController != null) {
            CountdownGameDialogTest.page(screen).giftController.dismiss();
        }
    }

    /** A user with a profile (signed in) enters the room and takes its second seat. */
    public static RoomMainActivityApple seatedGuest(long ownerUid, Store.User guest) {
        loadProfile(guest, "Giver");
        // The gift core holds the catalog before the room opens (a reload tells its clients off the main thread).
        if (!holdsCatalog()) {
            ServiceLocator.get(GiftApi.class).reloadGiftConfig();
            waitFor(OpenJewelBoxDialogTest::holdsCatalog);
        }
        RoomMainActivityApple screen = enter(ownerUid);
        // The seats are laid out again for the room's mic type after entry, which leaves any seat held.
        long entered = android.os.SystemClock.uptimeMillis();
        runFrames(screen, () -> android.os.SystemClock.uptimeMillis() > entered + 3000);
        MicroItemView seat = screen.findViewById(R.id.mic_item_2);
        seat.micUpImage.performClick();
        runFrames(screen, () -> {
            RoomQueueInfoSeed taken = RoomChatState.getInstance().micSeats.get(1);
            return taken != null && taken.mChatRoomMember != null && taken.mChatRoomMember.getUid() == guest.uid;
        });
        return screen;
    }

    private static boolean holdsCatalog() {
        return NumberFormatter.getGiftListInfo() != null && NumberFormatter.getGiftListInfo().getList() != null
                && NumberFormatter.getGiftListInfo().getList().stream().anyMatch(gift -> gift.getGiftId() == 9);
    }

    /** Sends the 10-coin rose to the seated users from the room's gift button, and waits for the backend to take it. */
    public static void sendRose(RoomMainActivityApple screen, Store.User sender) {
        double gold = sender.gold;
        send(screen, GiftCategory.ORDINARY, "Rose");
        runFrames(screen, () -> sender.gold == gold - 10);
    }

    /** Taps the room's gift button, the gift on the category's tab, and send. */
    private static void send(RoomMainActivityApple screen, GiftCategory category, String gift) {
        AppConfig.lastClickTime = -1_000_000L;
        screen.findViewById(R.id.icon_room_send_gift).performClick();
        GiftPanel panel = CountdownGameDialogTest.page(screen).giftController;
        GiftPanelTest.giftOn(panel, category, gift).performClick();
        waitFor(() -> panel.sendButton.isEnabled());
        panel.sendButton.performClick();
    }

    /** G3: a gift of the room panel's privilege tab is paid with the sender's points, not coins. */
    @Test
    public void aPrivilegeGiftIsPaidWithPoints() throws Exception {
        RoomInfo room = openRoom("5598901", "Points");
        Store.User guest = signIn("5598902");
        guest.mcoins = 25;
        double gold = guest.gold;
        screen = seatedGuest(room.getUid(), guest);
        send(screen, GiftCategory.PRIVILEGE, "Star");
        runFrames(screen, () -> guest.mcoins == 15);
        assertEquals(gold, guest.gold, 0.0);
        assertEquals(1, backend.store.listOrEmpty("giftsSent").stream().map(item -> (Map<?, ?>) item)
                .filter(item -> ((Number) item.get("uid")).longValue() == guest.uid && ((Number) item.get("giftId")).intValue() == 11
                        && ((Number) item.get("roomUid")).longValue() == room.getUid()).count());
    }

    @Test
    public void theBoxShowsItsEnergy() throws Exception {
        RoomInfo room = openRoom("5573013", "Half full");
        Store.User guest = signIn("5573014");
        guest.gold = 100;
        screen = seatedGuest(room.getUid(), guest);
        RoomFragmentLemon page = CountdownGameDialogTest.page(screen);
        sendRose(screen, guest);
        AppConfig.lastClickTime = -1_000_000L;
        tap(((RoomMainBinding2) page.getBinding()).rankEntrance);
        runFrames(screen, () -> page.micPresenter != null && page.micPresenter.scheduleText != null
                && "10/20".contentEquals(page.micPresenter.scheduleText.getText()));
        assertEquals(page.getString(R.string.longan_my_contribution) + "10", ((TextView) page.micPresenter.userEnergyText).getText().toString());
        // A chest shows its own level: nothing has gone into the second box yet.
        tap(page.micPresenter.chestLevel2Layout);
        runFrames(screen, () -> "0/100".contentEquals(page.micPresenter.scheduleText.getText()));
    }

    @Test
    public void aFullBoxOpensAndGivesItsReward() throws Exception {
        RoomInfo room = openRoom("5582011", "Full box");
        Store.User guest = ImTestSupport.signInConnected("5582012");
        com.dorranix.live.ui.page.room.main.MicActionHandlerTest.online();
        guest.gold = 100;
        screen = seatedGuest(room.getUid(), guest);
        sendRose(screen, guest);
        // A second rose from the open panel fills the box.
        AppConfig.lastClickTime = -1_000_000L;
        CountdownGameDialogTest.page(screen).giftController.sendButton.performClick();
        // The room hears that the box opened: its dialog plays the opening, then claims the reward.
        waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof JewelBoxDialog;
        });
        assertEquals(1, backend.store.listOrEmpty("treasureClaims").stream()
                .filter(row -> ((Number) ((Map<?, ?>) row).get("uid")).longValue() == guest.uid).count());
        assertEquals(87.0, guest.gold, 0.0);
    }
}
