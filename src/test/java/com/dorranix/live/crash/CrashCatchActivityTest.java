/*
 * Opens the crash screen directly, with an intent that carries the crash config and a stack-trace
 * text. One test taps the more-info button and reads the message of the dialog that appears. The
 * other waits until the backend's report list holds a crash report whose data carries the trace.
 */
package com.dorranix.live.crash;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.CrashConfigHolder;
import com.dorranix.live.BackendTest;

/** S19: the crash screen, opened with the crash's config and stack trace, shows the error details. */
@RunWith(RobolectricTestRunner.class)
public class CrashCatchActivityTest extends BackendTest {

    @Test
    public void moreInfoShowsTheStackTrace() {
        // The trace is passed as plain text, so the screen can be opened without any real
        // exception being thrown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrashCatchActivity.class)
                .putExtra("com.example.crash.EXTRA_CONFIG", CrashConfigHolder.config)
                .putExtra(CrashConfigHolder.EXTRA_STACK_TRACE, "java.lang.IllegalStateException: boom");
        CrashCatchActivity screen = Robolectric.buildActivity(CrashCatchActivity.class, intent).setup().get();
        screen.findViewById(R.id.btn_crash_more_info).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog's body sits in the platform's message view, so the text is read from
        // android.R.id.message.
        String details = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(details, details.contains("IllegalStateException: boom"));
    }

    /** L15: the crash screen sends the crash's details to the backend. */
    @Test
    public void theCrashIsReportedToTheBackend() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrashCatchActivity.class)
                .putExtra("com.example.crash.EXTRA_CONFIG", CrashConfigHolder.config)
                .putExtra(CrashConfigHolder.EXTRA_STACK_TRACE, "java.lang.IllegalStateException: crash 5562999");
        Robolectric.buildActivity(CrashCatchActivity.class, intent).setup();
        // The trace carries a marker used only by this test, so a crash report from another test
        // cannot satisfy the wait; both the report's kind and its data are checked.
        TestApp.waitFor(() -> backend.store.reports.stream().anyMatch(report -> "crash".equals(report.get("kind"))
                && String.valueOf(report.get("data")).contains("crash 5562999")));
    }
}
