package unnamed;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Tears down a web view when its screen goes away: its JavaScript bridges are removed, loading
 * stops, and (release/destroy) the view leaves its parent and is destroyed.
 */
public final class WebViewHandler {
    private WebViewHandler() {
    }

    public static void removeJavascriptInterfaces(WebView webView, String... names) {
        for (String name : names) {
            webView.removeJavascriptInterface(name);
        }
        webView.stopLoading();
    }

    public static void release(WebView webView, String... names) {
        removeJavascriptInterfaces(webView, names);
        webView.setWebChromeClient(null);
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }

    public static void destroy(WebView webView, String... names) {
        release(webView, names);
    }

    /** The main-thread handler deferred teardown steps are posted to. */
    public static final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
}
