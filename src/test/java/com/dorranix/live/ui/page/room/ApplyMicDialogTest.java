/*
 * Tests seat applications in rooms whose apply mode is set in the backend store. A guest taps a
 * seat and applies from the apply dialog, the owner switches the mode from the room's more panel,
 * and the owner invites a seeded applicant onto a chosen seat. The dialogs are found by walking
 * the fragment tree, because they can sit under child fragment managers. A dialog's list is laid
 * out at a fixed size so its rows exist for clicks. Each test opens a room, signs in over IM,
 * marks the user online and enters the room screen before touching it.
 */
package com.dorranix.live.ui.page.room;

import static com.dorranix.live.TestApp.loadProfile;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;
import com.dorranix.live.ui.page.room.main.MicActionHandlerTest;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.widget.micro.MicroItemView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Store;
import unnamed.ApplyMicInviteDialog;
import unnamed.ImTestSupport;
import unnamed.RoomInfo;
import unnamed.RoomMainBinding2;

/** R7: in a room whose seats are taken by application (the owner's switch), a guest's tap on a seat opens the apply list, and he applies. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class ApplyMicDialogTest extends ConnectedRoomTest {

    /** The room's seats are given by application (the owner's setting). */
    @SuppressWarnings("unchecked")
    static void byApplication(RoomInfo room) {
        // Every stored room whose roomId matches gets applyMicType 2. The id is read through
        // Number, so both Integer and Long values compare correctly.
        for (Object each : backend.store.list("rooms")) {
            if (((Number) ((Map<String, Object>) each).get("roomId")).longValue() == room.getRoomId()) {
                ((Map<String, Object>) each).put("applyMicType", 2);
            }
        }
    }

    static ApplyMicDialog dialog(FragmentManager fragments) {
        return find(fragments, ApplyMicDialog.class);
    }

    /**
     * Depth-first search in getFragments order. A match at one level wins before that fragment's
     * children are searched. Null means no fragment of that kind is attached anywhere under the
     * manager.
     */
    static <T extends Fragment> T find(FragmentManager fragments, Class<T> kind) {
        for (Fragment fragment : fragments.getFragments()) {
            if (kind.isInstance(fragment)) {
                return kind.cast(fragment);
            }
            T inner = find(fragment.getChildFragmentManager(), kind);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Lays the list out as a screen would, so that its rows exist. */
    static RecyclerView laidOut(View root) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // Exact 1080 by 1920 specs force a measure and layout even if the dialog's window has not
        // laid the list out, so getChildAt can return rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void guestAppliesForASeat() throws Exception {
        RoomInfo room = openRoom("5572701", "Queue");
        // The mode is changed in the store before anyone enters, so the room the guest enters
        // takes seats by application.
        byApplication(room);
        backend.Store.User guest = ImTestSupport.signInConnected("5572702");
        MicActionHandlerTest.online();
        loadProfile(guest, "Asker");
        RoomMainActivityApple screen = enter(room.getUid());
        MicroItemView seat = screen.findViewById(R.id.mic_item_2);
        tap(seat.micUpImage);
        // The dialog is used only once it is attached, has a view, and its view model has
        // published a load state. This way the apply button is tapped after the first load.
        waitFor(() -> dialog(screen.getSupportFragmentManager()) != null && dialog(screen.getSupportFragmentManager()).getView() != null
                && dialog(screen.getSupportFragmentManager()).getViewModel().loadState.getValue() != null);
        ApplyMicDialog apply = dialog(screen.getSupportFragmentManager());
        tap(apply.getView().findViewById(R.id.sl_apply));
        TextView label = apply.getView().findViewById(R.id.tv_apply);
        // The apply label switching to the withdraw text is the sign that the application went
        // through.
        waitFor(() -> screen.getString(R.string.fig_withdraw).equals(label.getText().toString()));
    }

    /** The owner turns his room from free mic to queue mic in the "more" panel: the open room shows its applications entrance. */
    @Test
    public void ownerSwitchesToQueueMic() throws Exception {
        RoomInfo room = openRoom("5597003", "Queue switch");
        // The owner signs in with the number the room was opened with, so the room is entered as
        // its owner.
        ImTestSupport.signInConnected("5597003");
        MicActionHandlerTest.online();
        RoomMainActivityApple screen = enter(room.getUid());
        RoomFragmentLemon page = (RoomFragmentLemon) screen.getSupportFragmentManager().findFragmentById(R.id.room_fragment);
        View applications = ((RoomMainBinding2) page.getBinding()).clTopLeft;
        // After the free_mic toggle, the applications entrance must become visible and the stored
        // room must read applyMicType 2.
        RoomMorePanel.tap(screen, "free_mic");
        waitFor(() -> applications.getVisibility() == View.VISIBLE);
        org.junit.Assert.assertEquals("2", String.valueOf(RoomMorePanel.storedRoom(room).get("applyMicType")));
    }

    /** The owner opens the applications (top left), invites the applicant from his row, picks a seat and sends the invitation. */
    @Test
    public void ownerInvitesAnApplicant() throws Exception {
        RoomInfo room = openRoom("5597001", "Applicants");
        byApplication(room);
        Store.User guest = signIn("5597002");
        guest.nick = "Applicant";
        // The guest gets a row in both roomMembers and micApplies for this room, so he is both
        // present and a pending applicant when the owner opens the list.
        for (String list : new String[] {"roomMembers", "micApplies"}) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("roomId", room.getRoomId());
            row.put("uid", guest.uid);
            backend.store.list(list).add(row);
        }
        ImTestSupport.signInConnected("5597001");
        MicActionHandlerTest.online();
        RoomMainActivityApple screen = enter(room.getUid());
        RoomFragmentLemon page = (RoomFragmentLemon) screen.getSupportFragmentManager().findFragmentById(R.id.room_fragment);
        View applications = ((RoomMainBinding2) page.getBinding()).clTopLeft;
        // Waiting for a click listener as well as visibility keeps the tap from landing before the
        // entrance is wired.
        waitFor(() -> applications.getVisibility() == View.VISIBLE && applications.hasOnClickListeners());
        RoomMorePanel.pause();
        tap(applications);
        // Exactly one row is expected: the single seeded applicant.
        waitFor(() -> dialog(screen.getSupportFragmentManager()) != null && dialog(screen.getSupportFragmentManager()).getView() != null
                && ((RecyclerView) dialog(screen.getSupportFragmentManager()).getView().findViewById(R.id.recyclerView)).getChildCount() == 1);
        // The row as the dialog's window lays it out.
        tap(((RecyclerView) dialog(screen.getSupportFragmentManager()).getView().findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.sl_invite));
        waitFor(() -> find(screen.getSupportFragmentManager(), ApplyMicInviteDialog.class) != null
                && find(screen.getSupportFragmentManager(), ApplyMicInviteDialog.class).getView() != null);
        ApplyMicInviteDialog invite = find(screen.getSupportFragmentManager(), ApplyMicInviteDialog.class);
        // Each poll lays the list out again, because rows exist only after a layout. More than two
        // children are needed because the seat row at index 2 is clicked next.
        waitFor(() -> laidOut(invite.getView()).getChildCount() > 2);
        laidOut(invite.getView()).getChildAt(2).performClick();
        invite.getView().findViewById(R.id.sl_confirm).performClick();
        // The invite dialog detaching after confirm is the test's sign that the invitation was
        // sent.
        waitFor(() -> !invite.isAdded());
    }
}
