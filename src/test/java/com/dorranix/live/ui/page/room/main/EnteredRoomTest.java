package com.dorranix.live.ui.page.room.main;

import com.dorranix.live.BackendTest;

import org.junit.After;

/** Base of the tests that enter a room without the IM: after each test the room is closed. */
public abstract class EnteredRoomTest extends BackendTest {

    @After
    public void leaveRoom() {
        RoomMainActivityAppleTest.closeRoom();
    }
}
