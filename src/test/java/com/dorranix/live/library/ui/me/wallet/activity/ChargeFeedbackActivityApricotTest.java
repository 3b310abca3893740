/*
 * Drives the recharge-feedback screen under Robolectric through its data-binding form and reads
 * what the backend store received. The first submit has only the description and contact filled
 * in, and the test expects the order-number toast with nothing left submitting. The test then
 * gives the screen one picture the way the picker's result listener does, fills in the order
 * number and submits again until the screen finishes. Last, it finds the feedback entry by the
 * signed-in uid and checks its description, its order number, and that its picture URL starts with
 * the backend's base URL.
 */
package com.dorranix.live.library.ui.me.wallet.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import backend.Store;

import com.dorranix.live.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.FeedbackActivityBinding;
import unnamed.ToastHelper;
import com.dorranix.live.SignedInTest;

/** P4: report a recharge problem with a picture; the description, contact and order number are required. */
@RunWith(RobolectricTestRunner.class)
public class ChargeFeedbackActivityApricotTest extends SignedInTest {

    private ActivityController<ChargeFeedbackActivityApricot> controller;
    /**
     * The entry this test created, kept so tearDown removes only it from the shared list; it stays
     * null if the test fails before finding it.
     */
    private Map<?, ?> sent;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        // The feedback list is shared with the settings' feedback test.
        backend.store.list("feedback").remove(sent);
    }

    @Test
    public void reportWithPicture() throws Exception {
        Store.User me = signIn("5568401");
        controller = Robolectric.buildActivity(ChargeFeedbackActivityApricot.class).setup();
        ChargeFeedbackActivityApricot screen = controller.get();
        FeedbackActivityBinding form = (FeedbackActivityBinding) screen.binding;
        assertEquals(screen.getString(R.string.wallet_recharge_feedback), form.toolbar.titleView.getText().toString());
        form.edtDescribe.setText("Paid but no coins");
        form.edtContact.setText("wa 5568401000");
        ToastHelper.currentToast = null;
        form.btnLoginOut.performClick();
        assertEquals(screen.getString(R.string.peach_recharge_feedback_order_number), ShadowToast.getTextOfLatestToast());
        // The refused submit must not leave the screen in its submitting state, or the second
        // submit below could not proceed.
        assertFalse(screen.isSubmitting);

        // The picker hands over one picture.
        File picture = File.createTempFile("receipt", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes an 8x8 PNG so the temp file is a real decodable image for the upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        media.setRealPath(picture.getAbsolutePath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calls the listener directly instead of opening the picker, handing over the same
        // one-item list a single pick produces.
        new UploadSelectionListener(screen).onResult(picked);

        form.edtOrder.setText("1001");
        form.btnLoginOut.performClick();
        waitFor(screen::isFinishing);
        // Scans every entry because the list may hold others; if several share this uid, the last
        // one is kept.
        for (Object entry : backend.store.listOrEmpty("feedback")) {
            // The stored uid must be a Long for equals to match; Long.valueOf boxes the primitive
            // uid so the types agree.
            if (Long.valueOf(me.uid).equals(((Map<?, ?>) entry).get("uid"))) {
                sent = (Map<?, ?>) entry;
            }
        }
        assertEquals("Paid but no coins", sent.get("feedbackDesc"));
        assertEquals("1001", sent.get("orderId"));
        assertTrue(String.valueOf(sent.get("picUrl")).startsWith(backend.baseUrl()));
    }
}
