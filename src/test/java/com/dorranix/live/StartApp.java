package com.dorranix.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;
import backend.Store;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not a test; surefire leaves it out of `mvn test`): runs the app the way its host does.
 * Robolectric creates the manifest's Application and opens its launcher activity, or the activity
 * named by -Dactivity=CLASS, against the backend stand-in; activities it starts in turn are
 * followed; a PNG of the screen shown last goes to target/start.png (or -Dpng=FILE). With
 * -Dphone=NUMBER that phone's user, whose profile is complete, signs in through the app's own session first.
 * Run: mvn -B test -Dtest=StartApp [-Dactivity=CLASS] [-Dphone=NUMBER]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = System.getProperty("phone", "");
        if (!phone.isEmpty()) {
            // A returning user: the stand-in keeps no earlier sign-up, so the account with its
            // completed profile is put in its store first.
            Store.User user = BackendServer.shared().store.newUser();
            user.phone = phone;
            user.isNew = false;
            user.nick = "User " + phone;
            user.avatar = "avatar.png";
            TestApp.signIn(phone);
        }
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        Activity shown = null;
        for (int step = 0; intent != null && intent.getComponent() != null && step < 5; step++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            System.out.println("start: showed " + type.getName());
            intent = shadowOf(shown).getNextStartedActivity();
        }
        View root = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("png", "target/start.png"));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: wrote " + png.getAbsolutePath());
    }
}
