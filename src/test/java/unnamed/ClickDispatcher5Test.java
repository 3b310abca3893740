/*
 * Checks two actions the owner takes from a seated guest's card: muting him in the room chat and
 * kicking him out of the room. durations() searches the fragment tree for the duration choice
 * dialog. choose() waits for that dialog's three rows and clicks one. Each test then confirms the
 * choice and checks the ban row the backend stores for it.
 */
package unnamed;

import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorranix.live.R;
import com.dorranix.live.library.room.widget.dialog.BlackListMoreManagerDialog;
import com.dorranix.live.library.room.widget.dialog.UserInfoCardDialog;
import com.dorranix.live.library.room.widget.dialog.UserInfoCardDialogTest;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest;

import backend.Store;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** R15: the owner kicks a seated user out of the room, or mutes him in its chat, for a chosen time from his card. */
@RunWith(RobolectricTestRunner.class)
public class ClickDispatcher5Test extends ConnectedRoomTest {

    /**
     * A depth-first search through each fragment's child managers that returns the first dialog
     * found, or null when there is none.
     */
    static BlackListMoreManagerDialog durations(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof BlackListMoreManagerDialog) {
                return (BlackListMoreManagerDialog) fragment;
            }
            BlackListMoreManagerDialog inner = durations(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The owner mutes a seated guest for ten minutes from his card; the guest enters again and what he says is refused. */
    @Test
    public void aMutedGuestCantChat() throws Exception {
        RoomInfo room = openRoom("5572153", "Hush");
        UserInfoCardDialog card = UserInfoCardDialogTest.guestsCard(room, "5572153", "5572154");
        RoomMainActivityApple screen = (RoomMainActivityApple) card.requireActivity();
        tap(card.getView().findViewById(R.id.llAllowedSpeak));
        BlackListMoreManagerDialog choice = choose(screen, 0);
        choice.getDialog().findViewById(R.id.tv_ok).performClick();
        // Waits for the backend to store a mute for this room, so the guest's later chat meets it.
        waitFor(() -> backend.store.list("roomBans").stream().anyMatch(ban -> "mute".equals(((Map<?, ?>) ban).get("type"))
                && ((Map<?, ?>) ban).get("roomId").equals(room.getRoomId())));
        // The room is closed and the IM client logged out so the guest can sign in and enter as
        // himself.
        RoomMainActivityAppleTest.closeRoom();
        io.rong.imkit.RongIM.getInstance().logout();
        ImTestSupport.signInConnected("5572154");
        RoomMainActivityApple again = enter(room.getUid());
        RoomMainActivityAppleTest.runFrames(again, () -> RoomChatManager.getInstance().isConnected());
        // Pushes the last click time far back, as the panel helpers do before each click.
        AppConfig.lastClickTime = -1_000_000L;
        RoomInputDialogTest.say(again, "Still here");
        // Waits for the refusal toast. The check below then shows that the refused line never
        // reached the chat.
        RoomMainActivityAppleTest.runFrames(again, () -> "23408forbidden in chat room".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        org.junit.Assert.assertEquals(0, ChatRoomMessageListenerTest.shown(again.findViewById(R.id.message_view), "Still here"));
    }

    /** Waits for the durations dialog of the card's choice and picks the one at position. */
    static BlackListMoreManagerDialog choose(RoomMainActivityApple screen, int position) {
        // Waits for both the dialog and its list, since the list is created after the dialog
        // itself.
        waitFor(() -> durations(screen.getSupportFragmentManager()) != null && durations(screen.getSupportFragmentManager()).recyclerView != null);
        BlackListMoreManagerDialog choice = durations(screen.getSupportFragmentManager());
        waitFor(() -> {
            // The list is measured and laid out on every poll until it holds three rows, so the
            // position passed in must be 0, 1 or 2.
            choice.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            choice.recyclerView.layout(0, 0, 800, 800);
            return choice.recyclerView.getChildCount() == 3;
        });
        // Position 0 is used for the ten-minute mute and position 1 for the hour-long kick.
        choice.recyclerView.getChildAt(position).performClick();
        return choice;
    }

    @Test
    public void ownerKicksAUserOutForAnHour() throws Exception {
        RoomInfo room = openRoom("5572151", "Door");
        UserInfoCardDialog card = UserInfoCardDialogTest.guestsCard(room, "5572151", "5572152");
        Store.User guest = backend.store.userByPhone("5572152");
        RoomMainActivityApple screen = (RoomMainActivityApple) card.requireActivity();
        tap(card.getView().findViewById(R.id.llOutRoom));
        BlackListMoreManagerDialog choice = choose(screen, 1);
        choice.getDialog().findViewById(R.id.tv_ok).performClick();
        // The kicked user leaves his seat on the owner's screen, and is kept out for an hour.
        waitFor(() -> RoomChatState.getInstance().micSeats.get(1).mChatRoomMember == null);
        boolean kicked = false;
        for (Object row : backend.store.list("roomBans")) {
            Map<?, ?> ban = (Map<?, ?>) row;
            // The flags are OR-ed over every ban row. The check matches a kick of this guest
            // lasting 3600000 ms, which is 60 × 60 × 1000.
            kicked |= ban.get("uid").equals(guest.uid) && "kick".equals(ban.get("type"))
                    && ((Number) ban.get("endTime")).longValue() - ((Number) ban.get("createTime")).longValue() == 3600000L;
        }
        assertTrue(kicked);
    }
}
