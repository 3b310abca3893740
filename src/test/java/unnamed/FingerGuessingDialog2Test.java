package unnamed;

import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.library.room.gift.GiftPanelTest;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.dorranix.live.ui.page.room.main.EnteredRoomTest;

/** G24: a user in a room challenges the room to rock-paper-scissors from the game panel, staking a gift. */
@RunWith(RobolectricTestRunner.class)
public class FingerGuessingDialog2Test extends EnteredRoomTest {

    @BeforeClass
    public static void start() throws Exception {
        GiftPanelTest.start();
        if (backend.store.listOrEmpty("games").stream().noneMatch(game -> "mora".equals(((Map<?, ?>) game).get("key")))) {
            backend.store.list("games").add(Map.of("key", "mora", "name", "Mora", "enName", "Mora",
                    "skipType", 2, "icon", "", "skipUrl", ""));
            // The operator's odds and stakes: at odds 1, three Roses, five Roses or one Clover.
            backend.store.list("moraProbabilities").add(Map.of("name", "1:1", "probability", 1));
            backend.store.list("moraGifts").add(Map.of("probability", 1, "giftId", 7, "giftNum", 3));
            backend.store.list("moraGifts").add(Map.of("probability", 1, "giftId", 7, "giftNum", 5));
            backend.store.list("moraGifts").add(Map.of("probability", 1, "giftId", 9, "giftNum", 1));
        }
    }

    @Test
    public void aChallengeStakesTheChosenGift() throws Exception {
        RoomInfo room = openRoom("5586101", "Mora room");
        Store.User player = backend.store.user(room.getUid());
        player.gold = 100;
        GiftPanelTest.loadGiftConfig();
        RoomMainActivityApple screen = enter(room.getUid());
        CountdownGameDialogTest.tapGame(screen, "Mora");
        FingerGuessingDialog2[] dialog = new FingerGuessingDialog2[1];
        RoomMainActivityAppleTest.runFrames(screen, () -> {
            for (Fragment fragment : CountdownGameDialogTest.page(screen).getChildFragmentManager().getFragments()) {
                if (fragment instanceof FingerGuessingDialog2) {
                    dialog[0] = (FingerGuessingDialog2) fragment;
                }
            }
            return dialog[0] != null && dialog[0].seed != null;
        });
        dialog[0].getView().findViewById(R.id.fl_gift2).performClick();
        dialog[0].getView().findViewById(R.id.fl_paper).performClick();
        dialog[0].getView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> !backend.store.listOrEmpty("moraRecords").isEmpty() && !dialog[0].isAdded());
        Map<?, ?> record = (Map<?, ?>) backend.store.listOrEmpty("moraRecords").get(0);
        assertEquals(5L, ((Number) record.get("giftNum")).longValue());
        assertEquals(3L, ((Number) record.get("choose")).longValue());
        assertEquals(50.0, player.gold, 0.0);
    }
}
