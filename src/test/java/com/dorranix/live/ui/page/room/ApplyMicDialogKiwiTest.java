package com.dorranix.live.ui.page.room;

import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;
import com.dorranix.live.ui.page.room.main.MicActionHandlerTest;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest;
import com.dorranix.live.ui.widget.micro.MicroItemView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ImTestSupport;
import unnamed.RoomInfo;

/** R7: in a room whose seats are taken by application, a guest's tap on a seat opens the apply list, and he applies. */
@RunWith(RobolectricTestRunner.class)
public class ApplyMicDialogKiwiTest extends ConnectedRoomTest {

    /** The room's seats are given by application (the owner's setting). */
    @SuppressWarnings("unchecked")
    static void byApplication(RoomInfo room) {
        for (Object each : backend.store.list("rooms")) {
            if (((Number) ((Map<String, Object>) each).get("roomId")).longValue() == room.getRoomId()) {
                ((Map<String, Object>) each).put("applyMicType", 2);
            }
        }
    }

    static ApplyMicDialogKiwi dialog(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof ApplyMicDialogKiwi) {
                return (ApplyMicDialogKiwi) fragment;
            }
            ApplyMicDialogKiwi inner = dialog(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void guestAppliesForASeat() throws Exception {
        RoomInfo room = openRoom("5572701", "Queue");
        byApplication(room);
        backend.Store.User guest = ImTestSupport.signInConnected("5572702");
        MicActionHandlerTest.online();
        // A complete profile, loaded as the main screen does.
        guest.nick = "Asker";
        guest.avatar = "avatar.png";
        unnamed.UserService users = (unnamed.UserService) unnamed.ServiceLocator.get(unnamed.UserService.class);
        users.requestUserInfo(guest.uid, true);
        waitFor(() -> users.getCurrentUser() != null);
        RoomMainActivityApple screen = enter(room.getUid());
        MicroItemView seat = screen.findViewById(R.id.mic_item_2);
        seat.micUpImage.performClick();
        waitFor(() -> dialog(screen.getSupportFragmentManager()) != null && dialog(screen.getSupportFragmentManager()).getView() != null
                && dialog(screen.getSupportFragmentManager()).getViewModel().loadState.getValue() != null);
        ApplyMicDialogKiwi apply = dialog(screen.getSupportFragmentManager());
        apply.getView().findViewById(R.id.sl_apply).performClick();
        TextView label = apply.getView().findViewById(R.id.tv_apply);
        waitFor(() -> screen.getString(R.string.fig_withdraw).equals(label.getText().toString()));
    }
}
