package com.dorranix.live.ui.widget;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.runFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.widget.micro.MicroItemView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.OpenJewelBoxDialogTest;
import unnamed.RoomInfo;

/**
 * X7: a member who wears a headwear takes a seat; the seat's frame view, over the member's avatar,
 * plays the headwear's picture as a GIF (a headwear with no animated version in the operator's
 * config).
 */
@RunWith(RobolectricTestRunner.class)
public class UserAvatarBorderViewTest extends ConnectedRoomTest {

    @BeforeClass
    public static void start() throws Exception {
        com.dorranix.live.library.room.gift.GiftPanelTest.start();
    }

    @Test
    public void aSeatShowsItsMembersHeadwearAsItsFrame() throws Exception {
        RoomInfo room = openRoom("5611502", "Frames");
        Store.User guest = signIn("5611503");
        // Worn as /headwear/use leaves it.
        guest.headwearId = 7613;
        guest.headwearUrl = System.getProperty("live.img.baseUrl") + "halo.gif";
        RoomMainActivityApple screen = OpenJewelBoxDialogTest.seatedGuest(room.getUid(), guest);
        UserAvatarBorderView frame = ((MicroItemView) screen.findViewById(R.id.mic_item_2)).micHeadwear;
        runFrames(screen, frame::isShowing);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(SourceType.GIF, frame.sourceType);
        assertEquals(guest.headwearUrl, frame.sourcePath);
        assertSame(frame, frame.imageView.getParent());
    }
}
