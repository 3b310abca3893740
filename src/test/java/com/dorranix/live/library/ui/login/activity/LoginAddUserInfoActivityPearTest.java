package com.dorranix.live.library.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.content.Intent;
import android.graphics.Bitmap;

import backend.Store;

import com.dorranix.live.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.dorranix.live.BackendTest;

/** L10: a new user fills in the basic profile; the chosen avatar is uploaded first, then the profile is saved with its URL. */
@RunWith(RobolectricTestRunner.class)
public class LoginAddUserInfoActivityPearTest extends BackendTest {

    @Test
    public void avatarUploadThenProfile() throws Exception {
        Store.User user = signIn("5562801");
        File avatar = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginAddUserInfoActivityPear.class).putExtra("userId", "Nick10");
        LoginAddUserInfoActivityPear screen = Robolectric.buildActivity(LoginAddUserInfoActivityPear.class, intent).setup().get();
        // The picker's result: the chosen file is kept for the OK button.
        screen.startCrop(avatar.getAbsolutePath());
        screen.findViewById(R.id.ok_btn).performClick();
        waitFor(screen::isFinishing);
        assertEquals("Nick10", user.nick);
        assertTrue(user.avatar.startsWith(backend.baseUrl()));
    }
}
