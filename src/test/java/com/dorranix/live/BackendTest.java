package com.dorranix.live;

import org.junit.BeforeClass;

import backend.BackendServer;

/** Tests against the backend stand-in: it starts before the app, so that the app's base URL points at it. */
public abstract class BackendTest {

    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.shared();
    }
}
