/*
 * Robolectric tests in which a room owner or manager, signed in with the IM, enters a room where
 * the backend store already lists a guest on a seat, taps that seat's avatar and acts on the user
 * card that opens. Helpers write the store rows that put the guest in the room and on the seat,
 * search the fragment tree for the card, and chain those steps for other tests. Each test writes
 * the seat rows before it enters the room, and waits until RoomChatState's seat list holds a
 * member before tapping. It then polls that seat list, the card's state or the backend store for
 * the outcome.
 */
package com.dorranix.live.library.room.widget.dialog;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;
import com.dorranix.live.ui.page.room.main.MicActionHandlerTest;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;
import com.dorranix.live.ui.page.rc_room.activity.RcDialogConversationActivityLemon;
import com.dorranix.live.ui.widget.micro.MicroItemView;

import backend.BackendServer;
import backend.Store;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.dorranix.live.core.bean.RoomQueueInfoSeed;

import unnamed.ImTestSupport;
import unnamed.RoomChatState;
import unnamed.RoomInfo;

/** R10: the owner opens the card of a user on a seat and takes him down. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoCardDialogTest extends ConnectedRoomTest {

    /** The guest sits on seat position of the room (his own phone took it). */
    public static Store.User seated(RoomInfo room, String phone, int position) throws Exception {
        // Signing the guest in gives the uid that both rows carry; every caller signs its own
        // acting user in only after this call.
        Store.User guest = signIn(phone);
        // The roomMembers row lists the guest as present in the room, with the current wall-clock
        // time as his entry time.
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("roomId", room.getRoomId());
        member.put("uid", guest.uid);
        member.put("enterTime", System.currentTimeMillis());
        BackendServer.shared().store.list("roomMembers").add(member);
        // The roomMics row puts the guest at the given seat index, with micState and seatState 0.
        // Index N shows on view mic_item_(N+1): index 1 is mic_item_2 and index 2 is mic_item_3,
        // as the tests below use.
        Map<String, Object> seat = new LinkedHashMap<>();
        seat.put("roomId", room.getRoomId());
        seat.put("position", position);
        seat.put("uid", guest.uid);
        seat.put("micState", 0);
        seat.put("seatState", 0);
        BackendServer.shared().store.list("roomMics").add(seat);
        // The guest is returned so callers can compare his uid with what the seat or the backend
        // reports.
        return guest;
    }

    /** The card the screen shows now. */
    public static UserInfoCardDialog card(FragmentManager fragments) {
        // Depth-first search: each fragment at this level is checked, then its child fragments,
        // before the next sibling. The first card found wins, and null means none yet, which keeps
        // the waitFor conditions below polling.
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof UserInfoCardDialog) {
                return (UserInfoCardDialog) fragment;
            }
            UserInfoCardDialog inner = card(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The owner, signed in with the IM, enters his room with this guest on its second seat and taps the guest's avatar: the card it opens. */
    public static UserInfoCardDialog guestsCard(RoomInfo room, String ownerPhone, String guestPhone) throws Exception {
        // Index 1 is the seat that mic_item_2 shows.
        seated(room, guestPhone, 1);
        ImTestSupport.signInConnected(ownerPhone);
        MicActionHandlerTest.online();
        RoomMainActivityApple screen = enter(room.getUid());
        // The avatar is tapped only once seat 1 holds a member, so the click has a user whose card
        // can open.
        waitFor(() -> RoomChatState.getInstance().micSeats.get(1).mChatRoomMember != null);
        ((MicroItemView) screen.findViewById(R.id.mic_item_2)).micAvatar.performClick();
        // Both checks are needed: a fragment is in the manager before its view exists, and
        // getView() stays null until then.
        waitFor(() -> card(screen.getSupportFragmentManager()) != null && card(screen.getSupportFragmentManager()).getView() != null);
        return card(screen.getSupportFragmentManager());
    }

    @Test
    public void ownerTakesAUserDownFromASeat() throws Exception {
        RoomInfo room = openRoom("5572101", "Stage");
        Store.User guest = seated(room, "5572102", 1);
        ImTestSupport.signInConnected("5572101");
        MicActionHandlerTest.online();
        RoomMainActivityApple screen = enter(room.getUid());
        // The wait compares the uid, so it passes only when the guest, not just any member, sits
        // on seat 1.
        RoomQueueInfoSeed taken = RoomChatState.getInstance().micSeats.get(1);
        waitFor(() -> taken.mChatRoomMember != null && taken.mChatRoomMember.getUid() == guest.uid);
        MicroItemView seat = screen.findViewById(R.id.mic_item_2);
        seat.micAvatar.performClick();
        waitFor(() -> card(screen.getSupportFragmentManager()) != null && card(screen.getSupportFragmentManager()).getView() != null);
        // llDownMic is the card entry that takes the user down.
        tap(card(screen.getSupportFragmentManager()).getView().findViewById(R.id.llDownMic));
        // The seat is read again from the list rather than from the captured object, and success
        // means seat 1 has no member.
        waitFor(() -> RoomChatState.getInstance().micSeats.get(1).mChatRoomMember == null);
    }

    /** R15: a manager opens the card of a normal user on a seat: it offers the mute and kick entries beside taking him down. */
    @Test
    public void aManagerMayKickASeatedUser() throws Exception {
        // A second user is made manager through a roomManagers row for this room. It is he, not
        // the owner, who then signs in with the IM and enters.
        RoomInfo room = openRoom("5572161", "Managed");
        Map<String, Object> manager = new LinkedHashMap<>();
        manager.put("roomId", room.getRoomId());
        manager.put("uid", signIn("5572162").uid);
        backend.store.list("roomManagers").add(manager);
        seated(room, "5572163", 1);
        ImTestSupport.signInConnected("5572162");
        MicActionHandlerTest.online();
        RoomMainActivityApple screen = enter(room.getUid());
        // The tap also waits for isSelfMember(), so the card opens only after RoomChatState has
        // reported this user as a member.
        waitFor(() -> RoomChatState.getInstance().micSeats.get(1).mChatRoomMember != null && RoomChatState.getInstance().isSelfMember());
        ((MicroItemView) screen.findViewById(R.id.mic_item_2)).micAvatar.performClick();
        waitFor(() -> card(screen.getSupportFragmentManager()) != null && card(screen.getSupportFragmentManager()).getView() != null);
        android.view.View shown = card(screen.getSupportFragmentManager()).getView();
        // llOutRoom and llAllowedSpeak must both be visible for a manager viewing a normal seated
        // user.
        org.junit.Assert.assertEquals(android.view.View.VISIBLE, shown.findViewById(R.id.llOutRoom).getVisibility());
        org.junit.Assert.assertEquals(android.view.View.VISIBLE, shown.findViewById(R.id.llAllowedSpeak).getVisibility());
    }

    /** R14: the owner follows a seated user from his card; the card shows him followed, and its "Message" opens their chat. */
    @Test
    public void ownerFollowsAUserFromHisCard() throws Exception {
        RoomInfo room = openRoom("5572141", "Fans");
        // Index 2 shows on view mic_item_3.
        Store.User guest = seated(room, "5572142", 2);
        ImTestSupport.signInConnected("5572141");
        MicActionHandlerTest.online();
        RoomMainActivityApple screen = enter(room.getUid());
        waitFor(() -> RoomChatState.getInstance().micSeats.get(2).mChatRoomMember != null);
        MicroItemView seat = screen.findViewById(R.id.mic_item_3);
        seat.micAvatar.performClick();
        waitFor(() -> card(screen.getSupportFragmentManager()) != null && card(screen.getSupportFragmentManager()).getView() != null);
        UserInfoCardDialog shown = card(screen.getSupportFragmentManager());
        tap(shown.getView().findViewById(R.id.llFollowState));
        // The card's isFollowed flag turns true once the follow has gone through.
        waitFor(() -> shown.isFollowed);
        // The backend's following list under room.getUid() must now hold the guest's uid.
        org.junit.Assert.assertTrue(backend.store.following(room.getUid()).contains(guest.uid));
        // Followed, the card offers "Message": it opens the private chat with him on the room's chat panel.
        android.view.View message = shown.getView().findViewById(R.id.llMessage);
        org.junit.Assert.assertEquals(android.view.View.VISIBLE, message.getVisibility());
        tap(message);
        // RoomMorePanel.started gives back the intent that started the private chat activity from
        // the room screen.
        android.content.Intent chat = RoomMorePanel.started(screen, RcDialogConversationActivityLemon.class);
        // The chat's targetId extra carries the guest's uid as a string.
        org.junit.Assert.assertEquals(String.valueOf(guest.uid), chat.getStringExtra("targetId"));
    }
}
