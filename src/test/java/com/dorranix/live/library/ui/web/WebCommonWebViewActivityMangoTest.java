/*
 * Drives the in-app web screen under Robolectric, together with the JS bridge it registers on its
 * WebView as androidJsObj, which the tests fetch through the WebView shadow. The first test checks
 * that the intent URL was loaded, that the bridge's ticket maps to the signed-in user in the store
 * and its uid matches, and that hiding the native loading view sets it GONE. It also checks that
 * an h5 jump action starts another screen with the given URL, while one with an empty URL returns
 * false. The second calls the hide method from a separate thread and expects no uncaught error and
 * a hidden view.
 */
package com.dorranix.live.library.ui.web;

import static com.dorranix.live.TestApp.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import backend.Store;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.WebJsBridge;
import com.dorranix.live.SignedInTest;

/**
 * X1, X2: the in-app web page loads its URL with the JS bridge; the page reads the signed-in
 * user's ticket and uid from it, hides the native loading view, and opens another page natively.
 */
@RunWith(RobolectricTestRunner.class)
public class WebCommonWebViewActivityMangoTest extends SignedInTest {

    @Test
    public void pageTalksToTheAppThroughTheBridge() throws Exception {
        Store.User user = signIn("5560012");
        String page = backend.baseUrl() + "/h5/rank";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebCommonWebViewActivityMango.class).putExtra("url", page);
        WebCommonWebViewActivityMango screen = Robolectric.buildActivity(WebCommonWebViewActivityMango.class, intent).setup().get();
        // The exact string is compared, so the screen must load the intent URL unchanged.
        assertEquals(page, shadowOf(screen.webView).getLastLoadedUrl());

        WebJsBridge bridge = (WebJsBridge) shadowOf(screen.webView).getJavascriptInterface("androidJsObj");
        assertEquals(user, backend.store.userByTicket(bridge.getTicket()));
        assertEquals(String.valueOf(user.uid), bridge.getUid());
        bridge.hideNativePageLoading();
        assertEquals(View.GONE, screen.loadingLayout.getVisibility());

        String next = backend.baseUrl() + "/h5/rules";
        // The JSON is built by hand; jumpActionType picks the h5 jump and jumpParam carries the
        // URL the started screen receives.
        assertEquals(true, bridge.openAppAction("{\"jumpActionType\":\"h5\",\"jumpParam\":\"" + next + "\"}"));
        assertEquals(next, shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
        // An empty jumpParam is refused with false.
        assertFalse(bridge.openAppAction("{\"jumpActionType\":\"h5\",\"jumpParam\":\"\"}"));
    }

    @Test
    public void pageHidesTheLoadingViewFromTheBridgeThread() throws Exception {
        signIn("5560012");
        String page = backend.baseUrl() + "/h5/rank";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebCommonWebViewActivityMango.class).putExtra("url", page);
        WebCommonWebViewActivityMango screen = Robolectric.buildActivity(WebCommonWebViewActivityMango.class, intent).setup().get();
        WebJsBridge bridge = (WebJsBridge) shadowOf(screen.webView).getJavascriptInterface("androidJsObj");

        // The page's calls arrive on the WebView's own bridge thread, not the main one.
        Thread bridgeThread = new Thread(bridge::hideNativePageLoading, "JavaBridge");
        // Collects any exception the thread throws, since an uncaught error on another thread
        // would not fail the test on its own.
        AtomicReference<Throwable> failure = new AtomicReference<>();
        bridgeThread.setUncaughtExceptionHandler((thread, error) -> failure.set(error));
        bridgeThread.start();
        bridgeThread.join();
        // After join, idling the main looper runs any work the bridge posted to it, so the
        // visibility check sees its result.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(failure.get());
        assertEquals(View.GONE, screen.loadingLayout.getVisibility());
    }
}
