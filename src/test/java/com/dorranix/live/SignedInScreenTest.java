package com.dorranix.live;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Tests of one screen that a signed-in user opens: after each test the screen is closed, then
 * those opened with open in their order, before the user is signed out.
 */
public abstract class SignedInScreenTest<A extends Activity> extends SignedInTest {

    protected ActivityController<A> page;

    private final List<ActivityController<?>> pages = new ArrayList<>();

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
    }
}
