package com.dorranix.live.ui.page.room.main;

import com.dorranix.live.BackendTest;

import org.junit.After;

/**
 * Base of the tests that enter a room with the IM connected: after each test the room is closed
 * and the IM logged out (else the next class's ImTestSupport.signInConnected never connects).
 */
public abstract class ConnectedRoomTest extends BackendTest {

    @After
    public void closeRoomAndLogOut() {
        RoomMainActivityAppleTest.closeRoom();
        io.rong.imkit.RongIM.getInstance().logout();
    }
}
