package unnamed;

import android.webkit.WebView;

/**
 * The deferred last step of a web view's teardown (DispatchRunnable2 kind 11 posts it 100 ms after
 * the view left its parent): kind 1 destroys the view.
 */
public final class WebViewDestroyTask implements Runnable {
    public final WebView webView;
    public final int kind;

    public WebViewDestroyTask(WebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            try {
                webView.destroy();
            } catch (Exception ignored) {
            }
        }
    }
}
