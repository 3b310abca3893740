/*
 * Drives the Explore tab's create-event form end to end under Robolectric, from the tab's create
 * button through each field and a picked and cropped cover, to the release. The test feeds results
 * back into each started activity by hand, so every step waits for the one before it. It then
 * reads the released event from the backend store by the signed-in user's uid and checks each
 * stored field against what was entered.
 */
package com.dorranix.live.ui.page.home.find.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.ui.page.home.find.ExploreFragment;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ActionSheetItem;
import unnamed.BottomPopupDialog;
import com.dorranix.live.SignedInTest;

/** H10: an event created from the Explore tab (theme, description, start time, duration, cover) is released to the backend. */
@RunWith(RobolectricTestRunner.class)
public class CreateActivityActivityBlackberryTest extends SignedInTest {

    /**
     * Held in fields so that close can destroy both screens even when an assertion fails partway
     * through the test.
     */
    private ActivityController<MainActivityApple> main;
    private ActivityController<CreateActivityActivityBlackberry> form;

    @After
    public void close() {
        if (form != null) {
            form.destroy();
        }
        if (main != null) {
            main.destroy();
        }
    }

    @Test
    public void releasesEventOnceEveryFieldIsSet() throws Exception {
        Store.User me = signIn("5578000101");
        main = Robolectric.buildActivity(MainActivityApple.class).setup();
        main.get().switchTab(1);
        waitFor(() -> main.get().getSupportFragmentManager().findFragmentByTag("DiscoverFragment") != null);
        ExploreFragment explore = (ExploreFragment) main.get().getSupportFragmentManager().findFragmentByTag("DiscoverFragment");
        waitFor(() -> explore.binding != null);
        explore.binding.ivCreateRoomEvent.performClick();
        // The form is built from the intent the main screen started when the create button was
        // clicked.
        form = Robolectric.buildActivity(CreateActivityActivityBlackberry.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        CreateActivityActivityBlackberry page = form.get();

        page.binding.themeEdit.setText("Quiz night");
        page.binding.descriptionEdit.setText("Bring your friends");
        // The test relies on this tap leaving dateDialog with a finish button in its root view;
        // finishing it unchanged gives the values checked at the end.
        tap(page.binding.durationLayout);
        page.dateDialog.rootView.findViewById(R.id.tv_finish).performClick();
        tap(page.binding.startingTimeLayout);
        page.durationDialog.rootView.findViewById(R.id.tv_finish).performClick();
        // Without a cover the event can't be released yet.
        assertFalse(page.binding.submitLayout.isEnabled());

        tap(page.binding.picView);
        // The action sheet is held by the page's loading-dialog holder.
        BottomPopupDialog sheet = (BottomPopupDialog) page.getLoadingDialog().dialog;
        ((ActionSheetItem) sheet.items.get(1)).callback.perform2();
        ShadowActivity shadow = shadowOf(page);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        // A real 60 by 40 PNG in the cache directory gives the picker's result a file the page can
        // read.
        File picked = new File(page.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Handing over the picked image makes the page start a crop screen for a result.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // The crop screen is actually run so that its own result code and intent can be passed
        // back to the form.
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadow.receiveResult(crop, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        // The cover is handled after the crop result arrives, so the submit button is polled
        // rather than checked at once.
        waitFor(() -> page.binding.submitLayout.isEnabled());

        tap(page.binding.submitLayout);
        waitFor(page::isFinishing);
        Map<?, ?> event = (Map<?, ?>) backend.store.listOrEmpty("roomActivities").stream()
                .filter(e -> ((Map<?, ?>) e).get("uid").equals(me.uid)).findFirst().get();
        assertEquals("Quiz night", event.get("title"));
        assertEquals("Bring your friends", event.get("remark"));
        // The stored image must be the URL the form's view model kept for the cover.
        assertEquals(page.getViewModel().imageUrl, event.get("image"));
        assertEquals(1L, event.get("duration"));
        assertTrue((Long) event.get("startTime") > System.currentTimeMillis());
    }
}
