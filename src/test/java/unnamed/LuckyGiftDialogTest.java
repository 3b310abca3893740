package unnamed;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.runFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.library.room.gift.GiftPanel;
import com.dorranix.live.library.room.gift.GiftPanelTest;
import com.dorranix.live.library.room.gift.model.GiftCategory;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.dorranix.live.ui.page.room.main.EnteredRoomTest;

/**
 * G7: a lucky gift sent from the room's gift panel opens the combo button, which sends it again;
 * the send that wins (the Clover's every second one, three times its price) shows the winnings
 * and credits them to the sender's coins; a third send's combo closes and its ripple stops.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyGiftDialogTest extends EnteredRoomTest {

    private RoomMainActivityApple screen;

    @BeforeClass
    public static void start() throws Exception {
        GiftPanelTest.start();
    }

    @After
    public void close() {
        if (screen != null && CountdownGameDialogTest.page(screen).giftController != null) {
            CountdownGameDialogTest.page(screen).giftController.dismiss();
        }
    }

    @Test
    public void theComboSendsAgainAndTheWinningIsShownAndCredited() throws Exception {
        RoomInfo room = openRoom("5585001", "Lucky");
        Store.User guest = signIn("5585002");
        guest.gold = 100;
        screen = OpenJewelBoxDialogTest.seatedGuest(room.getUid(), guest);
        RoomFragmentLemon page = CountdownGameDialogTest.page(screen);
        AppConfig.lastClickTime = -1_000_000L;
        // The bottom bar's gift icon shows; its tap opens the panel.
        View giftIcon = screen.findViewById(R.id.icon_room_send_gift);
        assertTrue(giftIcon.getWidth() > 0 && giftIcon.getHeight() > 0);
        giftIcon.performClick();
        GiftPanel panel = page.giftController;
        GiftPanelTest.giftOn(panel, GiftCategory.LUCKY, "Clover").performClick();
        waitFor(() -> panel.sendButton.isEnabled());
        panel.sendButton.performClick();
        LuckyGiftDialog combo = page.luckyGiftDialog;
        runFrames(screen, () -> combo.isShowing() && combo.sendView != null && combo.sendView.getVisibility() == View.VISIBLE);
        assertEquals(90.0, guest.gold, 0.0);
        assertTrue(!combo.isWinningShown);
        combo.sendView.performClick();
        runFrames(screen, () -> combo.isWinningShown);
        String won = "30 " + page.getString(R.string.mango_coin);
        assertTrue(GiftPanelTest.find(combo.winningView, view -> view instanceof TextView && won.contentEquals(((TextView) view).getText())) != null);
        assertEquals(110.0, guest.gold, 0.0);
        assertEquals(1, backend.store.listOrEmpty("bills").stream().filter(bill -> "luckyGift".equals(((Map<?, ?>) bill).get("type"))
                && ((Number) ((Map<?, ?>) bill).get("uid")).longValue() == guest.uid).count());
        // A third send; the combo closes when its countdown ends, and its ripple stops two seconds on.
        combo.sendView.performClick();
        runFrames(screen, () -> guest.gold == 100.0 && !combo.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(!combo.sendView.diffuseView.running);
    }
}
