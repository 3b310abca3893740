package com.dorranix.live.library.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Store;

import com.contrarywind.view.WheelView;
import com.dorranix.live.R;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import com.dorranix.live.BackendTest;

/**
 * L10: a new user fills in the basic profile: an avatar picked from the album and cropped, a birthday
 * turned on the picker's wheels; the avatar is uploaded first, then the profile is saved with its URL.
 * Real pictures (the start command's graphics mode), so the compression runs as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginAddUserInfoActivityPearTest extends BackendTest {

    /** Drags a wheel by whole rows (positive: to later values), as a finger does. */
    private static void turn(WheelView wheel, int rows) {
        long now = SystemClock.uptimeMillis();
        float to = 300 - rows * wheel.getItemHeight();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 300, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, to, 0));
    }

    @Test
    public void albumAvatarAndBirthdayThenProfile() throws Exception {
        Store.User user = signIn("5562801");
        File album = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(album)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginAddUserInfoActivityPear.class).putExtra("userId", "Nick10");
        LoginAddUserInfoActivityPear screen = Robolectric.buildActivity(LoginAddUserInfoActivityPear.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(screen);

        // The avatar's sheet, "Choose from album": the system's photo picker answers with the picture.
        screen.findViewById(R.id.iv_addinfo_avatar).performClick();
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.ll_more);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i) instanceof TextView && screen.getString(R.string.apricot_header_setting_03).equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                rows.getChildAt(i).performClick();
            }
        }
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, -1, new Intent().setData(Uri.fromFile(album)));
        // The crop screen runs and hands its picture back.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadow.receiveResult(crop, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        waitFor(() -> screen.avatarFile != null);

        // The birthday: the wheels turned from the shown 2000-02-01 to 1993-11-04, then confirmed.
        TextView birth = screen.findViewById(R.id.tv_birth);
        screen.findViewById(R.id.iv_select_birth).performClick();
        ViewGroup wheels = screen.getWindow().getDecorView().findViewById(R.id.timepicker);
        turn((WheelView) wheels.getChildAt(0), -7);
        turn((WheelView) wheels.getChildAt(1), 9);
        turn((WheelView) wheels.getChildAt(2), 3);
        screen.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick();
        assertEquals("1993-11-04", birth.getText().toString());

        screen.findViewById(R.id.ok_btn).performClick();
        waitFor(screen::isFinishing);
        assertEquals("Nick10", user.nick);
        assertEquals("1993-11-04", user.birth);
        assertTrue(user.avatar.startsWith(backend.baseUrl()));
    }
}
