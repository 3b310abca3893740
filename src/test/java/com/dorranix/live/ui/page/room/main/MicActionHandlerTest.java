package com.dorranix.live.ui.page.room.main;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;

import com.dorranix.live.R;
import com.dorranix.live.ui.widget.micro.MicroItemView;

import backend.BackendServer;
import backend.Store;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.dorranix.live.core.bean.RoomQueueInfoSeed;

import unnamed.RoomChatState;
import unnamed.RoomInfo;
import unnamed.ServiceLocator;
import unnamed.UserService;

/** R6: a guest takes an empty seat with its up-mic button. */
@RunWith(RobolectricTestRunner.class)
public class MicActionHandlerTest {

    private static BackendServer backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = BackendServer.shared();
    }

    @After
    public void close() {
        RoomMainActivityAppleTest.closeRoom();
    }

    @Test
    public void guestTakesAnEmptySeat() throws Exception {
        RoomInfo room = openRoom("5564401", "Seats");
        Store.User guest = signIn("5564402");
        // A complete profile, loaded as the main screen does: taking a seat needs the signed-in user's info.
        guest.nick = "Singer";
        guest.avatar = "avatar.png";
        UserService users = (UserService) ServiceLocator.get(UserService.class);
        users.requestUserInfo(guest.uid, true);
        waitFor(() -> users.getCurrentUser() != null);
        RoomMainActivityApple screen = enter(room.getUid());
        MicroItemView seat = screen.findViewById(R.id.mic_item_2);
        seat.micUpImage.performClick();
        RoomMainActivityAppleTest.runFrames(screen, () -> {
            RoomQueueInfoSeed taken = RoomChatState.getInstance().micSeats.get(1);
            return taken != null && taken.mChatRoomMember != null && taken.mChatRoomMember.getUid() == guest.uid;
        });
    }
}
