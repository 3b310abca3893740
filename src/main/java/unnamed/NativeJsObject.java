package unnamed;

import android.webkit.WebView;

/**
 * The "androidJsObj" JavaScript interface of the game dialog: bound to the dialog and to the web
 * view that shows the game, and detached (null) when the dialog's view is destroyed.
 */
public class NativeJsObject {
    public final GameWebDialogFragment fragment;
    public WebView webView;

    public NativeJsObject(GameWebDialogFragment fragment) {
        this.fragment = fragment;
    }

    public void attachWebView(WebView webView) {
        this.webView = webView;
    }
}
