package unnamed;

import android.webkit.WebChromeClient;

/**
 * The chrome client of a web screen; kind tells the screen apart (2: the game dialog).
 */
public class WebChromeClientImpl extends WebChromeClient {
    public final Object host;
    public final int kind;

    public WebChromeClientImpl(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }
}
