package com.dorranix.live.ui.page.room.happybag;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.library.room.gift.GiftPanelTest;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.HappyBagView;
import unnamed.RoomInfo;
import com.dorranix.live.ui.page.room.main.EnteredRoomTest;

/** G18: a room entered with a bag still open shows the room's bags; grabbing the open one pays a share of it. */
@RunWith(RobolectricTestRunner.class)
public class RoomHappyBagListDialogTest extends EnteredRoomTest {

    /** A bag of 300 coins for three that the owner sent to the room a minute ago, opened now. */
    public static Map<String, Object> openBag(Store.User sender, RoomInfo room) throws Exception {
        Map<String, Object> bag = new HashMap<>(Map.of("happyBagId", 700000L + room.getRoomId(), "uid", sender.uid,
                "roomId", room.getRoomId(), "happyBagType", 1, "totalAmount", 300L, "totalCount", 3L,
                "countdownSeconds", 60L, "message", "Good luck", "createTime", System.currentTimeMillis() - 61_000L));
        BackendServer.shared().store.list("happyBags").add(bag);
        return bag;
    }

    /** Waits for the room's bags dialog to show its first bag. */
    public static HappyBagView shownBag(RoomMainActivityApple screen) {
        RoomFragmentLemon page = (RoomFragmentLemon) screen.getSupportFragmentManager().findFragmentById(R.id.room_fragment);
        HappyBagView[] bag = new HappyBagView[1];
        waitFor(() -> {
            RoomHappyBagListDialog dialog = (RoomHappyBagListDialog) page.getChildFragmentManager().findFragmentByTag("RoomHappyBagListDialog");
            return dialog != null && dialog.getDialog() != null
                    && (bag[0] = (HappyBagView) GiftPanelTest.find(dialog.getDialog().getWindow().getDecorView(), view -> view instanceof HappyBagView)) != null && bag[0].isReady;
        });
        return bag[0];
    }

    @Test
    public void grabbingAnOpenBagPaysAShare() throws Exception {
        RoomInfo room = openRoom("5574000101", "Bag room");
        Store.User owner = backend.store.userByPhone("5574000101");
        openBag(owner, room);
        Store.User guest = signIn("5574000102");
        double gold = guest.gold;
        // Entering a room with a bag still open shows the room's bags.
        HappyBagView bag = shownBag(enter(room.getUid()));
        bag.findViewById(R.id.ivOpen).performClick();
        waitFor(() -> "100".contentEquals(((TextView) bag.findViewById(R.id.tvHappyBagReceiveCoinNum)).getText()) && bag.hasWon);
        assertEquals(gold + 100, guest.gold, 0.0);
    }
}
