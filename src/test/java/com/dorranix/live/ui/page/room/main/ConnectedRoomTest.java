package com.dorranix.live.ui.page.room.main;

import backend.BackendServer;

import org.junit.After;
import org.junit.BeforeClass;

/**
 * Base of the tests that enter a room with the IM connected: the backend stand-in, and after each test the room closed
 * and the IM logged out (else the next class's ImTestSupport.signInConnected never connects).
 */
public abstract class ConnectedRoomTest {

    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.shared();
    }

    @After
    public void closeRoomAndLogOut() {
        RoomMainActivityAppleTest.closeRoom();
        io.rong.imkit.RongIM.getInstance().logout();
    }
}
