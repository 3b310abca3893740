/*
 * Checks that launching the splash screen while signed out leads to the login screen. The test
 * signs out, builds the activity, and runs five seconds of the main looper's delayed work. It then
 * takes the next started activity from the Robolectric shadow.
 */
package com.dorranix.live.library.ui.launch.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorranix.live.library.ui.login.activity.LoginActivityApple;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.dorranix.live.BackendTest;

/** S2: the launcher screen routes a signed-out user to the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends BackendTest {

    @Test
    public void signedOutStartOpensLogin() {
        // Signing out first keeps a session left by an earlier test from changing where the splash
        // screen goes.
        com.dorranix.live.TestApp.signOut();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling moves the looper clock forward, so any navigation the splash screen posted with a
        // delay of up to five seconds runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivityApple.class.getName(), next.getComponent().getClassName());
    }
}
