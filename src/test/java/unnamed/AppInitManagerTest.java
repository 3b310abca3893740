/*
 * Tests the launch-time client init answer. With a stored clientInit that offers version 99.0.0
 * without forcing it, launching the splash makes the main screen, built just before, show the
 * update dialog under the tag VersionUpdateDialogMango with those values. A second test calls the
 * version comparison helper directly, with no backend involved.
 */
package unnamed;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.library.ui.launch.activity.SplashActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.dorranix.live.SignedInTest;

/** S7: the launch's client init offers a newer version, and the main screen shows the update prompt. */
@RunWith(RobolectricTestRunner.class)
public class AppInitManagerTest extends SignedInTest {

    @After
    public void dropClientInit() {
        // clientInit lives in the shared store's settings, so it is removed after each test to
        // keep later launches from seeing the update.
        backend.store.settings.remove("clientInit");
    }

    @Test
    public void newerVersionShowsTheUpdatePrompt() throws Exception {
        signIn("5561801");
        Map<String, Object> init = new LinkedHashMap<>();
        init.put("version", "99.0.0");
        init.put("forceUpdate", false);
        init.put("updateVersionDesc", "Faster rooms");
        init.put("updateUrl", backend.baseUrl() + "/download");
        backend.store.settings.put("clientInit", init);
        // The main screen is built before the splash, and the dialog is later looked up in this
        // activity's fragment manager.
        MainActivityApple main = Robolectric.buildActivity(MainActivityApple.class).setup().get();
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialogMango") != null);
        VersionUpdateDialog dialog = (VersionUpdateDialog) main.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialogMango");
        assertEquals("99.0.0", dialog.getVersionName());
        assertFalse(dialog.getForceUpdate());
    }

    @Test
    public void versionsCompareByNumberPartByPart() {
        // Parts compare as numbers, so 10 beats 9, where a plain string compare would put "1.10"
        // below "1.9".
        assertTrue(InitResponseCallback.compareVersions("1.10", "1.9") > 0);
        // "2" equals "2.0", so a missing trailing part matches a zero.
        assertEquals(0, InitResponseCallback.compareVersions("2.0", "2"));
        // "1.2.4-beta" still ranks above "1.2.3", so the suffix does not stop its third part from
        // counting as 4.
        assertTrue(InitResponseCallback.compareVersions("1.2.3", "1.2.4-beta") < 0);
    }
}
