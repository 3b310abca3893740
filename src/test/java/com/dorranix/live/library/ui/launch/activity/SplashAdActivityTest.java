/*
 * Tests the two-launch splash ad flow against the shared backend server. The backend is given a
 * startup page with one ad whose picture it serves itself. The first splash launch fetches the ad
 * and caches it in preferences; the second launch is expected to open the ad screen. A tap on the
 * ad picture must start the web screen with the ad's page and the main screen, and finish the ad
 * screen. The @After hook signs out and removes both the backend setting and the cached ad data,
 * so later tests start without an ad.
 */
package com.dorranix.live.library.ui.launch.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;

import backend.BackendServer;

import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.SettingsPreferences;
import unnamed.SpUtils;

/**
 * S4, S5: a launch caches the backend's startup page and its ad picture; the next launch shows the
 * ad, and a tap on it opens the main screen with the ad's web page.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {

    /** A 1x1 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    private static BackendServer backend;

    @BeforeClass
    public static void start() throws Exception {
        // This class extends none of the shared test bases, so it takes the shared server itself,
        // once per class.
        backend = BackendServer.shared();
    }

    @After
    public void dropTheAd() {
        com.dorranix.live.TestApp.signOut();
        backend.store.settings.remove("startupPage");
        SpUtils.getInstance("").remove("splash_ad_data", true);
    }

    @Test
    public void cachedAdShowsAndOpensItsPage() throws Exception {
        signIn("5560004");
        // putFile returns the URL at which the backend serves the picture. The cache key checked
        // below is built from that URL.
        String picUrl = backend.putFile("startup/ad-5550401.png", PNG, "image/png");
        String page = backend.baseUrl() + "/h5/event";
        long now = System.currentTimeMillis();
        Map<String, Object> ad = new LinkedHashMap<>();
        // The ad is active from one second ago until one day ahead (86,400,000 ms), so it is
        // current on both launches.
        ad.put("endTime", now + 86_400_000L);
        ad.put("jumpActionType", "h5");
        ad.put("jumpParam", page);
        ad.put("name", "Event");
        ad.put("pic", picUrl);
        ad.put("seqNo", 1);
        ad.put("startTime", now - 1000L);
        ad.put("infoType", 0);
        // The setting is a map with the single key "pic", holding a one-ad list.
        backend.store.settings.put("startupPage", Collections.singletonMap("pic", Collections.singletonList(ad)));

        // First launch: nothing cached yet, so the main screen opens and the ad is fetched for the next launch.
        Robolectric.buildActivity(SplashActivity.class).setup();
        SharedPreferences prefs = SettingsPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences;
        // The first launch counts as done once a preference named "InitInfoSplashPicture" followed
        // by the picture URL exists.
        waitFor(() -> prefs.contains("InitInfoSplashPicture" + picUrl));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Peeking leaves the intent in the queue, so getNextStartedActivity can take it on the
        // next line.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashAdActivity.class.getName(), next.getComponent().getClassName());

        // The ad screen is built from the captured intent, so it gets whatever extras the splash
        // screen put in it.
        SplashAdActivity screen = Robolectric.buildActivity(SplashAdActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, screen.splashImageView.getVisibility());
        screen.splashImageView.performClick();
        ShadowActivity shadow = shadowOf(screen);
        // The latest start comes first: the web page opens over the main screen.
        Intent web = shadow.getNextStartedActivity();
        assertEquals(WebCommonWebViewActivityMango.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("url"));
        assertEquals(MainActivityApple.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // Once the ad is tapped the ad screen is finishing, which leaves the web page and the main
        // screen.
        assertTrue(screen.isFinishing());
    }
}
