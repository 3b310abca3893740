package com.dorranix.live;

import static com.dorranix.live.TestApp.signOut;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * Tests of one screen that a signed-in user opens: the backend starts before the app, and after
 * each test the screen is closed, then those opened with open in their order, and the user signed
 * out, as the next test's app start expects.
 */
public abstract class SignedInScreenTest<A extends Activity> {

    protected static BackendServer backend;

    protected ActivityController<A> page;

    private final List<ActivityController<?>> pages = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.shared();
    }

    /** Opens a screen (intent may be null) that is closed after the test. */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        pages.add(screen);
        return screen.get();
    }

    @After
    public void close() {
        if (page != null) {
            page.pause().stop().destroy();
        }
        for (ActivityController<?> screen : pages) {
            screen.pause().stop().destroy();
        }
        signOut();
    }
}
