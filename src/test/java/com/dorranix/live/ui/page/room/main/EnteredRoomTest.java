package com.dorranix.live.ui.page.room.main;

import com.dorranix.live.BackendTest;
import com.dorranix.live.TestApp;

import org.junit.After;

/** Base of the tests that enter a room without the IM: after each test the room is closed. */
public abstract class EnteredRoomTest extends BackendTest {

    @After
    public void leaveRoom() {
        RoomMainActivityAppleTest.closeRoom();
    }

    /** The owner opens a room with this title; a guest signs in and enters it as a home tap does. */
    public static RoomMainActivityApple guestEnters(String ownerPhone, String title, String guestPhone) throws Exception {
        unnamed.RoomInfo room = RoomMainActivityAppleTest.openRoom(ownerPhone, title);
        TestApp.signIn(guestPhone);
        return RoomMainActivityAppleTest.enter(room.getUid());
    }
}
