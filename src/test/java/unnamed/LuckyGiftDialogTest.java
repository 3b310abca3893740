package unnamed;

import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.library.room.gift.GiftPanel;
import com.dorranix.live.library.room.gift.GiftPanelTest;
import com.dorranix.live.library.room.gift.model.GiftCategory;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * G7: a lucky gift sent from the room's gift panel opens the combo dialog; sending it again from
 * there wins, at its every second send, three times its price, which the dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyGiftDialogTest {

    private static BackendServer backend;
    private RoomMainActivityApple screen;

    @BeforeClass
    public static void start() throws Exception {
        OpenJewelBoxDialogTest.start();
        backend = BackendServer.shared();
    }

    @After
    public void close() {
        RoomFragmentLemon page = screen == null ? null : CountdownGameDialogTest.page(screen);
        if (page != null && page.giftController != null) {
            page.giftController.dismiss();
        }
        if (page != null && page.luckyGiftDialog != null) {
            page.luckyGiftDialog.dismiss();
        }
        RoomMainActivityAppleTest.closeRoom();
    }

    @Test
    public void aLuckyGiftSentAgainWinsItsPrize() throws Exception {
        RoomInfo room = openRoom("5573041", "Lucky");
        Store.User guest = com.dorranix.live.TestApp.signIn("5573042");
        guest.gold = 100;
        screen = OpenJewelBoxDialogTest.seatedGuest(room.getUid(), guest);
        RoomFragmentLemon page = CountdownGameDialogTest.page(screen);
        AppConfig.lastClickTime = -1_000_000L;
        screen.findViewById(com.dorranix.live.R.id.icon_room_send_gift).performClick();
        GiftPanel panel = page.giftController;
        GiftPanelTest.giftOn(panel, GiftCategory.LUCKY, "Clover").performClick();
        waitFor(() -> panel.sendButton.isEnabled());
        panel.sendButton.performClick();
        LuckyGiftDialog combo = page.luckyGiftDialog;
        waitFor(() -> combo.isShowing() && combo.pendingRequest != null && guest.gold == 90);
        // The first send wins nothing; the combo's second one wins 3 x 10 coins.
        assertTrue(combo.winningView.getVisibility() != View.VISIBLE || combo.winningView.getChildCount() == 0);
        combo.sendView.performClick();
        waitFor(() -> combo.winningView.getChildCount() > 0);
        assertEquals(110.0, guest.gold, 0.0);
        assertTrue(((TextView) combo.winningView.getChildAt(1)).getText().toString().startsWith("30 "));
    }
}
