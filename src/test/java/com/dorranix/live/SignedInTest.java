package com.dorranix.live;

import org.junit.After;
import org.junit.BeforeClass;

import backend.BackendServer;

/**
 * Tests of a signed-in user: the backend starts before the app, and after each test (after the
 * test's own clean-up) the user is signed out, as the next test's app start expects.
 */
public abstract class SignedInTest {

    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.shared();
    }

    @After
    public void signOutAfterTest() {
        TestApp.signOut();
    }
}
