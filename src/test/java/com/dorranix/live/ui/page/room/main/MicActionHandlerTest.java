package com.dorranix.live.ui.page.room.main;

import static com.dorranix.live.TestApp.loadProfile;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;

import android.view.View;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.TestApp;
import com.dorranix.live.library.room.gift.GiftPanelTest;
import com.dorranix.live.ui.widget.micro.MicroItemView;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.dorranix.live.core.bean.RoomQueueInfoSeed;

import unnamed.RoomChatState;
import unnamed.RoomInfo;

/** R6: a guest takes an empty seat with its up-mic button, or from the chat's prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class MicActionHandlerTest extends ConnectedRoomTest {

    @Test
    public void guestTakesAnEmptySeat() throws Exception {
        RoomInfo room = openRoom("5564401", "Seats");
        // Taking a seat needs the complete profile.
        Store.User guest = loadProfile(signIn("5564402"), "Singer");
        RoomMainActivityApple screen = enter(room.getUid());
        // A seat of the second row (seat 7), below the first on a phone's screen.
        MicroItemView seat = screen.findViewById(R.id.mic_item_7);
        TestApp.tap(seat.micUpImage);
        RoomMainActivityAppleTest.runFrames(screen, () -> {
            RoomQueueInfoSeed taken = RoomChatState.getInstance().micSeats.get(6);
            return taken != null && taken.mChatRoomMember != null && taken.mChatRoomMember.getUid() == guest.uid;
        });
    }

    /** R6 (the chat's prompt): about 5 s after a guest entered a room its chat asks him up; his tap on the prompt seats him. */
    @Test
    public void theChatsPromptSeatsTheGuest() throws Exception {
        RoomInfo room = openRoom("5611601", "Prompt");
        loadProfile(signIn("5611602"), "Singer");
        RoomMainActivityApple screen = enter(room.getUid());
        String prompt = screen.getString(R.string.peach_room_up_wheat);
        View[] row = new View[1];
        waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            row[0] = GiftPanelTest.find(screen.findViewById(R.id.message_view), view -> view instanceof TextView && prompt.contentEquals(((TextView) view).getText()));
            return row[0] != null;
        });
        TestApp.tap((View) row[0].getParent());
        RoomMainActivityAppleTest.runFrames(screen, () -> RoomChatState.getInstance().isSelfJoined());
    }

    /** R9: the owner mutes an empty seat from its seat menu (it shows muted), unmutes it, then locks it (it shows locked). */
    @Test
    public void ownerLocksAndMutesASeat() throws Exception {
        RoomInfo room = openRoom("5572901", "Locks");
        unnamed.ImTestSupport.signInConnected("5572901");
        online();
        RoomMainActivityApple screen = enter(room.getUid());
        MicroItemView seat = screen.findViewById(R.id.mic_item_3);
        TestApp.tap(seat.micUpImage);
        pick(screen, screen.getString(R.string.orange_forbid_mic));
        // The room checks the backend's record of it once its chat connection is in doubt, and joins its chat room again.
        settle(() -> seat.micMuteImage.getVisibility() == View.VISIBLE);
        TestApp.tap(seat.micUpImage);
        pick(screen, screen.getString(R.string.orange_no_forbid_mic));
        settle(() -> seat.micMuteImage.getVisibility() != View.VISIBLE);
        // A locked seat shows its lock where its up-mic button was.
        TestApp.tap(seat.micUpImage);
        pick(screen, screen.getString(R.string.orange_lock_mic));
        settle(() -> seat.micLockImage.getVisibility() == View.VISIBLE);
    }

    /** Waits, a second at a time, until the seat shows what the backend's notice changed. */
    private static void settle(java.util.function.BooleanSupplier shown) {
        waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            return shown.getAsBoolean();
        });
    }

    /** R6 (the owner): in his 15-seat room the owner's first "Go on mic" holds once the entry has settled. */
    @Test
    @SuppressWarnings("unchecked")
    public void ownerGoesOnMic() throws Exception {
        RoomInfo room = openRoom("5572911", "Harbour lights lounge");
        for (Object row : backend.store.list("rooms")) {
            if (((java.util.Map<String, Object>) row).get("roomId").equals(room.getRoomId())) {
                ((java.util.Map<String, Object>) row).put("micType", 3);
            }
        }
        Store.User owner = loadProfile(signIn("5572911"), "Skipper");
        RoomMainActivityApple screen = enter(room.getUid());
        MicroItemView seat = screen.findViewById(R.id.mic_item_2);
        TestApp.tap(seat.micUpImage);
        pick(screen, screen.getString(R.string.orange_room_go_to_mic));
        java.util.function.BooleanSupplier seated = () -> backend.store.list("roomMics").stream()
                .anyMatch(row -> ((java.util.Map<?, ?>) row).get("uid").equals(owner.uid));
        RoomMainActivityAppleTest.runFrames(screen, seated);
        int[] frames = {0};
        RoomMainActivityAppleTest.runFrames(screen, () -> ++frames[0] > 300);
        org.junit.Assert.assertTrue(seated.getAsBoolean());
    }

    /** The phone is online (the room joins its chat room only then). */
    public static void online() {
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
    }

    /** Taps the seat menu's row with this text. */
    public static void pick(RoomMainActivityApple screen, String text) {
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.ViewGroup rows = sheet.findViewById(R.id.ll_more);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i) instanceof android.widget.TextView && text.equals(((android.widget.TextView) rows.getChildAt(i)).getText().toString())) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
