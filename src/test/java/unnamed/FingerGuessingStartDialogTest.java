/*
 * Checks rock-paper-scissors ("mora") in a room: one test has the owner issue a challenge through
 * the game panel's start dialog, and the other has a member answer a challenge from the room's
 * chat. Both read the result from the backend store's "moraRecords" rows, which challengeOf finds
 * by challenger uid, and from the users' gold. The class setup seeds the game and its stake
 * options once. The gold figures fit a Rose costing 10 gold: 5 Roses take 100 to 50, and 3 Roses
 * take 100 to 70.
 */
package unnamed;

import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import backend.Store;

import com.chad.library.adapter.base.BaseViewHolder;

import com.dorranix.live.R;
import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.library.room.gift.GiftPanelTest;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;
import com.dorranix.live.ui.page.room.main.MicActionHandlerTest;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest;
import com.dorranix.live.ui.page.room.pk.RoomPKActivityBlueberryTest;
import com.dorranix.live.ui.widget.msg.MessageViewMango;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G24: a user in a room challenges the room to rock-paper-scissors from the game panel, staking a gift; another member answers it. */
@RunWith(RobolectricTestRunner.class)
public class FingerGuessingStartDialogTest extends ConnectedRoomTest {

    @BeforeClass
    public static void start() throws Exception {
        // Gift setup runs first. The mora rows are added only when no game with key "mora" exists
        // yet, so running the setup again never duplicates them.
        GiftPanelTest.start();
        if (backend.store.listOrEmpty("games").stream().noneMatch(game -> "mora".equals(((Map<?, ?>) game).get("key")))) {
            backend.store.list("games").add(Map.of("key", "mora", "name", "Mora", "enName", "Mora",
                    "skipType", 2, "icon", "", "skipUrl", ""));
            // The operator's odds and stakes: at odds 1, three Roses, five Roses or one Clover.
            backend.store.list("moraProbabilities").add(Map.of("name", "1:1", "probability", 1));
            // The order of the stake rows sets the order of the dialog's options: the first is 3
            // Roses (gift 7), the second is 5 Roses and the third is one Clover (gift 9).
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
        // The player is the room's owner, because enter uses the owner's own uid.
        RoomMainActivityApple screen = enter(room.getUid());
        CountdownGameDialogTest.tapGame(screen, "Mora");
        // A one-element array lets the lambda below store the dialog it finds, since a lambda can
        // only capture effectively final locals.
        FingerGuessingStartDialog[] dialog = new FingerGuessingStartDialog[1];
        RoomMainActivityAppleTest.runFrames(screen, () -> {
            for (Fragment fragment : CountdownGameDialogTest.page(screen).getChildFragmentManager().getFragments()) {
                if (fragment instanceof FingerGuessingStartDialog) {
                    dialog[0] = (FingerGuessingStartDialog) fragment;
                }
            }
            // The frames keep running until the dialog is attached under the game page and its
            // seed is set, and only then are its views tapped.
            return dialog[0] != null && dialog[0].seed != null;
        });
        // The second stake option is 5 Roses, from the second "moraGifts" row.
        tap(dialog[0].getView().findViewById(R.id.fl_gift2));
        tap(dialog[0].getView().findViewById(R.id.fl_paper));
        // The wait below ends only when the backend holds a record for the player and the dialog
        // has left its fragment manager.
        dialog[0].getView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> challengeOf(player) != null && !dialog[0].isAdded());
        Map<?, ?> record = challengeOf(player);
        // 5 is the stake chosen through fl_gift2, and 3 is the code sent for paper.
        assertEquals(5L, ((Number) record.get("giftNum")).longValue());
        assertEquals(3L, ((Number) record.get("choose")).longValue());
        // 100 gold less the 5-Rose stake leaves 50.
        assertEquals(50.0, player.gold, 0.0);
    }

    /** A member answers another's challenge from its row in the room's chat: paper beats rock, and he takes both stakes. */
    @Test
    public void aMemberAnswersAChallengeFromTheChat() throws Exception {
        RoomInfo room = openRoom("5603000001", "Mora answer room");
        Store.User challenger = backend.store.user(room.getUid());
        challenger.gold = 100;
        // The second user is signed in on this device, so this screen is the member's view of the
        // owner's room.
        Store.User member = ImTestSupport.signInConnected("5603000002");
        member.gold = 100;
        GiftPanelTest.loadGiftConfig();
        MicActionHandlerTest.online();
        RoomMainActivityApple screen = enter(room.getUid());
        RoomMainActivityAppleTest.runFrames(screen, () -> RoomChatManager.getInstance().isConnected());
        // The owner's phone stakes three Roses on rock.
        RoomPKActivityBlueberryTest.post("/play/mora/confirmPk", "uid=" + challenger.uid + "&roomId=" + room.getRoomId()
                + "&probability=1&giftId=7&giftNum=3&choose=2");
        MessageViewMango chat = screen.findViewById(R.id.message_view);
        int[] row = {-1};
        // indexOf returns -1 while no finger-guessing row is in the adapter's data, which keeps
        // the frames running; the assignment saves the row's position for binding.
        RoomMainActivityAppleTest.runFrames(screen, () -> (row[0] = chat.messageAdapter.getData().indexOf(chat.messageAdapter.getData().stream()
                .filter(line -> ((ChatRoomMessageSeed) line).getItemType() == R.layout.room_message_view_item_finger_guessing_game_mango)
                .findFirst().orElse(null))) >= 0);
        // The row's holder is created and bound by hand at the found position, so the click
        // handling set during binding is in place without laying out the list.
        BaseViewHolder holder = chat.messageAdapter.createViewHolder(chat.recyclerView, R.layout.room_message_view_item_finger_guessing_game_mango);
        chat.messageAdapter.bindViewHolder(holder, row[0]);
        holder.itemView.performClick();
        FingerGuessingDialog[] dialog = new FingerGuessingDialog[1];
        RoomMainActivityAppleTest.runFrames(screen, () -> (dialog[0] = (FingerGuessingDialog) screen.getSupportFragmentManager()
                .findFragmentByTag("FingerGuessingDialog")) != null && dialog[0].getView() != null);
        // The answer dialog shows the challenger's stake of 3.
        assertEquals("X 3", dialog[0].tvCount.getText().toString());
        dialog[0].getView().findViewById(R.id.fl_paper).performClick();
        dialog[0].getView().findViewById(R.id.tv_confirm).performClick();
        // The test waits on this same map object below, so the backend's answer must land in the
        // stored row itself.
        Map<?, ?> record = challengeOf(challenger);
        RoomMainActivityAppleTest.runFrames(screen, () -> record.containsKey("status") && !dialog[0].isAdded());
        assertEquals(member.uid, ((Number) record.get("winUid")).longValue());
        // The member pays his own 3-Rose stake (30) and wins both stakes (60): 100 - 30 + 60 =
        // 130. The challenger keeps 100 - 30 = 70.
        assertEquals(130.0, member.gold, 0.0);
        assertEquals(70.0, challenger.gold, 0.0);
    }

    /**
     * Returns the first "moraRecords" row whose uid matches, or null if there is none. The uid
     * goes through Number so that Integer and Long values compare alike.
     */
    static Map<?, ?> challengeOf(Store.User challenger) {
        return (Map<?, ?>) backend.store.listOrEmpty("moraRecords").stream()
                .filter(r -> ((Number) ((Map<?, ?>) r).get("uid")).longValue() == challenger.uid).findFirst().orElse(null);
    }
}
