/*
 * Checks that the president's member-data screen exports a month's settlement as a spreadsheet in
 * Downloads. The test puts one settled host week into the shared backend store and opens the
 * screen with the guild record fetched as the Me tab fetches it. It picks the only month in the
 * month dialog with a synthetic tap, waits for the success toast, then opens the `.xlsx` as a zip
 * and looks for the host's nick and pay in the first sheet's XML. The `finally` block removes the
 * salary rows again, because the store outlives each test.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.SignedInScreenTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** U18: the president exports a month's settlement of the guild's hosts as a spreadsheet into Downloads. */
@RunWith(RobolectricTestRunner.class)
public class GuildPresidentMemberDataActivityBananaTest extends SignedInScreenTest<GuildPresidentMemberDataActivityBanana> {

    @Test
    public void presidentExportsTheMonthsSettlement() throws Exception {
        Store store = backend.store;
        Store.User host = signIn("5583011");
        host.nick = "Host Pine";
        // The union's owner is signed in last, so the screen opens as the president and not as the
        // host.
        Store.Union union = store.newUnion(signIn("5583012"), "Pine Agency");
        union.join(host.uid, 2);
        // Settles 30 charm and 10 diamond salary, so the sheet is expected to hold 40.0. The week
        // starts on `LAST_WEEK`, which also names the exported file.
        GuildTests.settle(store, host.uid, union.id, 30, 10);
        try {
            page = Robolectric.buildActivity(GuildPresidentMemberDataActivityBanana.class,
                    new Intent().putExtra("guildBean", GuildTests.guildBean())).setup();
            page.get().binding.storeTimeImage.performClick();
            // The months with settled weeks, to pick from.
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_months) != null
                    && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_months)).getAdapter().getItemCount() == 1);
            // Runs pending main-looper work so the dialog's rows are laid out before their
            // position on screen is read.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog months = ShadowDialog.getLatestDialog();
            View row = ((RecyclerView) months.findViewById(R.id.recycler_months)).getChildAt(0);
            int[] at = new int[2];
            row.getLocationInWindow(at);
            // The president taps the month where the sheet shows it, across the middle of the sheet.
            View window = months.getWindow().getDecorView();
            // The tap goes across the middle of the sheet's width, at the vertical centre of the
            // first month row found by `getLocationInWindow`.
            float x = window.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            // A DOWN and an UP at the same point, 50 ms apart, make a tap on the dialog's decor
            // view.
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            String done = page.get().getString(R.string.lychee_download_successful_please_check_your_local_folder);
            waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast()));
            // `substring(0, 7)` keeps the year and month of the ISO week-start date, which is the
            // file's name suffix.
            File sheet = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "settlement_" + GuildTests.LAST_WEEK.substring(0, 7) + ".xlsx");
            // An `.xlsx` file is a zip archive, so the worksheet XML is read straight from its
            // entry.
            try (ZipFile workbook = new ZipFile(sheet)) {
                String rows = new String(workbook.getInputStream(workbook.getEntry("xl/worksheets/sheet1.xml")).readAllBytes(), StandardCharsets.UTF_8);
                // The nick is expected as inline text (`<t>`) and the pay as a number cell
                // (`<v>`); the message shows the whole sheet XML if either is missing.
                assertTrue(rows, rows.contains("<t>Host Pine</t>") && rows.contains("<v>40.0</v>"));
            }
        } finally {
            GuildTests.clearSalaries(store, host.uid);
        }
    }
}
