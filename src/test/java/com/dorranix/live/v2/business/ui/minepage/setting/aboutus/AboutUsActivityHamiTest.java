/*
 * Tests that the About page shows a version line, and that a single touch on it opens the
 * environment dialog only when held past fifteen seconds. Raw down and up events are sent to the
 * version view. Robolectric's main looper is advanced with idleFor between them, so the timing
 * runs on the shadow clock.
 */
package com.dorranix.live.v2.business.ui.minepage.setting.aboutus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ActivityAboutBinding;
import unnamed.DevEnvDialog;
import com.dorranix.live.BackendTest;

/** E25: About us shows the version; only a 15-second press on it opens the environment dialog. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityHamiTest extends BackendTest {

    @Test
    public void showsVersionAndLongPressOpensDevDialog() {
        AboutUsActivityHami page = Robolectric.buildActivity(AboutUsActivityHami.class).setup().get();
        TextView version = ((ActivityAboutBinding) page.binding).versionText;
        assertTrue(version.getText().toString().startsWith("Version "));

        // The finger is held 10 seconds, released, and then 10 more seconds pass: the release has
        // to stop the countdown, because 20 seconds in total still brings no dialog.
        press(version, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        press(version, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(ShadowDialog.getLatestDialog() instanceof DevEnvDialog);

        press(version, MotionEvent.ACTION_DOWN);
        // A fresh press held 16 seconds goes past the 15-second mark with the finger still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DevEnvDialog);
    }

    private static void press(TextView view, int action) {
        // Down time equals event time, so each call starts a new gesture at the current shadow
        // clock.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0));
    }
}
