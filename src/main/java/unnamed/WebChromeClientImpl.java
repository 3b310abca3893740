package unnamed;

import android.webkit.WebChromeClient;

/**
 * The chrome client of a web screen; kind tells the screen apart (0: the activity dialog, 1: the
 * lucky-gift dialog, 2: the game dialog, 3 and 4: the common and pay web pages).
 */
public class WebChromeClientImpl extends WebChromeClient {
    public final Object host;
    public final int kind;

    public WebChromeClientImpl(Object host) {
        this(host, 0);
    }

    public WebChromeClientImpl(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }
}
