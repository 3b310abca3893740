/*
 * Has the owner invite a room member onto seat 4. The guest is registered in the backend as a
 * member of the room, and the owner signs in connected, taps the seat's up-mic image and picks the
 * invite action. The invite screen, built from the resulting intent, lists the room's members. The
 * test clicks the invite button on the guest's row and waits for the success toast.
 */
package com.dorranix.live.library.room.avroom.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.TestApp;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;
import com.dorranix.live.ui.page.room.main.MicActionHandlerTest;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.widget.micro.MicroItemView;

import backend.Store;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.ImTestSupport;
import unnamed.RoomInfo;

/** R8: the owner picks "invite to mic" on an empty seat and invites a member of the room onto it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class RoomRoomInviteActivityKiwiTest extends ConnectedRoomTest {

    /**
     * Kept in a field so teardown can close the invite screen whatever the test's outcome.
     */
    private ActivityController<RoomRoomInviteActivityKiwi> invite;

    @After
    public void close() {
        if (invite != null) {
            invite.pause().stop().destroy();
        }
    }

    @Test
    public void ownerInvitesAMemberOntoASeat() throws Exception {
        RoomInfo room = openRoom("5572801", "Invites");
        Store.User guest = signIn("5572802");
        // Set on the backend's user record, so the invite list can show this nick and the guest's
        // row can be found by it.
        guest.nick = "Guest";
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("roomId", room.getRoomId());
        member.put("uid", guest.uid);
        // Added as a plain row in roomMembers, tying the guest to this room by roomId.
        backend.store.list("roomMembers").add(member);
        ImTestSupport.signInConnected("5572801");
        MicActionHandlerTest.online();
        RoomMainActivityApple screen = enter(room.getUid());
        MicroItemView seat = screen.findViewById(R.id.mic_item_4);
        // Seat 4 is empty, so tapping it offers the empty-seat actions, and pick then chooses the
        // invite one by its text.
        TestApp.tap(seat.micUpImage);
        MicActionHandlerTest.pick(screen, screen.getString(R.string.orange_embrace_up_mic));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        invite = Robolectric.buildActivity(RoomRoomInviteActivityKiwi.class, opened).setup();
        RecyclerView list = invite.get().findViewById(R.id.recycler_view);
        waitFor(() -> {
            // A RecyclerView creates row views only after it is measured and laid out. Each poll
            // therefore lays the list out at 1080 by 1920 before counting adapter items and
            // children. Two of each means both rows are bound and on screen.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2;
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Clicks the invite button only on the row whose nick text matches the guest.
            if (guest.nick.equals(((android.widget.TextView) row.findViewById(R.id.tv_invite_nick)).getText().toString())) {
                row.findViewById(R.id.tv_invite_button).performClick();
            }
        }
        // The toast is the only sign of success the test checks.
        waitFor(() -> screen.getString(R.string.room_invite_success).equals(ShadowToast.getTextOfLatestToast()));
    }
}
