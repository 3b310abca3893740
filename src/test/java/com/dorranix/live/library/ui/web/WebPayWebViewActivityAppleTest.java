/*
 * Opens the payment web screen under Robolectric with a "url" extra that points at the test
 * backend's checkout page, then checks that the web view loaded exactly that address. The test
 * takes the WebViewClient the activity installed from the web view's shadow once and calls it
 * directly for every later step. That one client finishes the page and routes two more addresses.
 * A small hand-built WebResourceRequest feeds each address to shouldOverrideUrlLoading.
 */
package com.dorranix.live.library.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import com.dorranix.live.BackendTest;

/**
 * X3: the payment page opens the order's payment address and hides its progress bar once loaded;
 * a wallet provider's page stays in the web view, a missing wallet app is told.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPayWebViewActivityAppleTest extends BackendTest {

    @Test
    public void providerPageStaysAndMissingWalletIsTold() {
        Application app = RuntimeEnvironment.getApplication();
        // The query string is part of the expected value, so the activity must pass the extra on
        // unchanged for the string equality below to hold.
        String page = backend.baseUrl() + "/pay/checkout?order=42";
        Intent intent = new Intent(app, WebPayWebViewActivityApple.class).putExtra("url", page);
        WebPayWebViewActivityApple screen = Robolectric.buildActivity(WebPayWebViewActivityApple.class, intent).setup().get();
        assertEquals(page, shadowOf(screen.webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(screen.webView).getWebViewClient();
        // The shadow web view fetches nothing, so the page-finished callback is fired by hand to
        // reach the code that hides the progress bar.
        client.onPageFinished(screen.webView, page);
        assertEquals(View.GONE, screen.progressBar.getVisibility());

        // A wallet provider's page stays in the web view; a wallet app that isn't installed is told.
        String provider = "https://m.dana.id/checkout?order=42";
        // A true result means the client handled the navigation itself, and the next assertion
        // shows it did so by loading the address into this same web view.
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, request(provider)));
        assertEquals(provider, shadowOf(screen.webView).getLastLoadedUrl());
        // The custom-scheme address is also reported as handled, and the toast text below is
        // checked instead of any page load.
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, request("shopeepayid://pay?order=42")));
        assertEquals("The required app is not installed.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The parsed URL is the only input that varies. The request always presents itself as a
     * main-frame GET redirect with no gesture and no headers, so client code that branches on
     * those fields sees the same plain top-level navigation each time.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return true;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
