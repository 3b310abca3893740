/*
 * Drives the profile edit screen through two result flows. First it hands back a new nick as the
 * nick screen's result. Then it answers the avatar action sheet's second item with a picked PNG,
 * runs the crop activity started from it, and relays the crop result. It passes when the backend's
 * nick and the shown nick both change and the stored avatar URL contains "/bucket/".
 */
package com.dorranix.live.library.ui.me.user.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import backend.Store;

import com.dorranix.live.R;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ActionSheetItem;
import com.dorranix.live.BackendTest;

/** E7: the nick from the nick screen and a picked, cropped avatar reach the backend's profile. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoModifyActivityPapayaTest extends BackendTest {

    @Test
    public void editsNickAndUploadsAvatar() throws Exception {
        Store.User me = signIn("5560011");
        me.nick = "Old Nick";
        me.avatar = "old.png";
        me.isNew = false;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserInfoModifyActivityPapaya.class)
                .putExtra("userId", me.uid);
        UserInfoModifyActivityPapaya page = Robolectric.buildActivity(UserInfoModifyActivityPapaya.class, open).setup().get();
        ShadowActivity screen = shadowOf(page);

        page.findViewById(R.id.layout_nick).performClick();
        // The tap starts the nick screen for a result, but the test never runs that screen; it
        // answers with RESULT_OK and a contentNick extra.
        Intent nickScreen = screen.getNextStartedActivityForResult().intent;
        screen.receiveResult(nickScreen, Activity.RESULT_OK, new Intent().putExtra("contentNick", "New Nick"));
        // Both the backend user and the on-screen text must carry the new nick before the avatar
        // step begins.
        waitFor(() -> "New Nick".equals(me.nick) && "New Nick".contentEquals(page.tvNick.getText()));

        page.findViewById(R.id.layout_avatar).performClick();
        ((ActionSheetItem) page.avatarActions.get(1)).callback.perform2();
        Intent picker = screen.getNextStartedActivityForResult().intent;
        File picked = new File(page.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A real 40x40 PNG is written so the crop screen has image data to load.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Receiving the picked file makes the screen start the crop activity for a result.
        Intent crop = screen.getNextStartedActivityForResult().intent;
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // The crop screen's own result code and intent are relayed back as though it had finished.
        screen.receiveResult(crop, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        // The upload finishes after this line is reached, so the test polls the backend user's
        // avatar.
        waitFor(() -> me.avatar.contains("/bucket/"));
    }
}
