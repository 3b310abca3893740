/*
 * Drives the report screen for another user against the shared backend store. It waits for the
 * reason and photo lists to bind, picks the second reason, types a text, and shows that a submit
 * without a photo stores no report. It then picks a photo through the action sheet and answers the
 * picker with a generated PNG. After submitting again, it checks the stored report's target, type,
 * reporter and image value against the view model's list.
 */
package com.dorranix.live.ui.page.report;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import backend.Store;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ActionSheetItem;
import unnamed.ActivityReportBinding;
import unnamed.BottomPopupDialog;
import com.dorranix.live.BackendTest;

/** E6: a report needs a reason, a text and a photo; the photo is uploaded and the report reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityPineappleTest extends BackendTest {

    @Test
    public void reportsUserWithPhoto() throws Exception {
        Store.User me = signIn("5560017");
        Store.User other = backend.store.newUser();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ReportActivityPineapple.class)
                .putExtra("ROOM_UID", String.valueOf(other.uid));
        ReportActivityPineapple page = Robolectric.buildActivity(ReportActivityPineapple.class, open).setup().get();
        ActivityReportBinding screen = (ActivityReportBinding) page.binding;
        // More than one reason row is needed because the click goes to the child at index 1, and
        // the photo list must already show the row at index 0 that is tapped later.
        waitFor(() -> screen.typeRecycler.getChildCount() > 1 && screen.photoRecycler.getChildCount() > 0);
        screen.typeRecycler.getChildAt(1).performClick();
        screen.contentEdit.setText("Insults in the room chat");

        // Without a photo nothing is sent.
        screen.basePicButton.performClick();
        waitFor(() -> true);
        assertTrue(backend.store.listOrEmpty("userReports").isEmpty());

        screen.photoRecycler.getChildAt(0).performClick();
        BottomPopupDialog sheet = (BottomPopupDialog) page.getLoadingDialog().dialog;
        ((ActionSheetItem) sheet.items.get(1)).callback.perform2();
        ShadowActivity shadow = shadowOf(page);
        // The picker was started for a result, so the result has to be delivered against this same
        // intent for the screen to take it.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        File picked = new File(page.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 40 by 40 ARGB bitmap, compressed to PNG at quality 100, gives the picker result a
            // real image file in the cache directory.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The list must grow to two entries before the second submit. The entry at index 1 is the
        // value the stored report's imgArray has to equal.
        waitFor(() -> ((List<?>) page.reportVmPineapple.actionList.getValue()).size() == 2);

        screen.basePicButton.performClick();
        waitFor(() -> !backend.store.listOrEmpty("userReports").isEmpty());
        Map<?, ?> report = (Map<?, ?>) backend.store.listOrEmpty("userReports").get(0);
        assertEquals(String.valueOf(other.uid), report.get("reportUid"));
        // The reason row picked at index 1 is stored as the string "2".
        assertEquals("2", report.get("reportType"));
        assertEquals(me.uid, report.get("uid"));
        assertEquals(((List<?>) page.reportVmPineapple.actionList.getValue()).get(1), report.get("imgArray"));
    }
}
