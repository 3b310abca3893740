/*
 * Opens the user's own album screen and writes a 40x30 JPEG to the cache directory. It feeds that
 * file straight into the screen's result hook as a crop output URI. It then waits for the
 * backend's photo list for the user and the page's photo adapter to each hold one photo.
 */
package com.dorranix.live.library.ui.me.user.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import backend.Store;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.dorranix.live.SignedInScreenTest;

/** E8: a cropped photo is compressed, uploaded, added to my album, and the album grid lists it. */
@RunWith(RobolectricTestRunner.class)
public class UserModifyPhotosActivityLemonTest extends SignedInScreenTest<UserModifyPhotosActivityLemon> {

    @Test
    public void addsCroppedPhotoToAlbum() throws Exception {
        Store.User me = signIn("5567008");
        me.nick = "Album owner"; // a completed profile: the app only takes a refreshed profile that has nick and avatar
        me.avatar = "http://127.0.0.1/avatar.png";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserModifyPhotosActivityLemon.class)
                .putExtra("userId", me.uid).putExtra("isSelf", true);
        UserModifyPhotosActivityLemon page = open(UserModifyPhotosActivityLemon.class, open);

        File cropped = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.jpg");
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Calls the result hook directly with no crop screen involved; the file's URI travels in
        // UCrop's output extra under request code 69.
        page.onActivityResult(69, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));
        // A user with no album entry yet counts as an empty list, not null, while polling.
        waitFor(() -> backend.store.photos.getOrDefault(me.uid, new ArrayList<>()).size() == 1);
        // The adapter and its list are checked for null because the poll can begin before the page
        // sets them.
        waitFor(() -> page.photoAdapter != null && page.photoAdapter.photos != null && page.photoAdapter.photos.size() == 1);
    }
}
