package com.dorranix.live;

import static com.dorranix.live.TestApp.signOut;

import android.app.Activity;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * Tests of one screen that a signed-in user opens: the backend starts before the app, and after
 * each test the screen is closed and the user signed out, as the next test's app start expects.
 */
public abstract class SignedInScreenTest<A extends Activity> {

    protected ActivityController<A> page;

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.shared();
    }

    @After
    public void close() {
        if (page != null) {
            page.pause().stop().destroy();
        }
        signOut();
    }
}
