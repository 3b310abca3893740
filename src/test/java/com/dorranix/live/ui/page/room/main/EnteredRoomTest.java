package com.dorranix.live.ui.page.room.main;

import backend.BackendServer;

import org.junit.After;
import org.junit.BeforeClass;

/** Base of the tests that enter a room without the IM: the backend stand-in, and after each test the room closed. */
public abstract class EnteredRoomTest {

    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.shared();
    }

    @After
    public void leaveRoom() {
        RoomMainActivityAppleTest.closeRoom();
    }
}
