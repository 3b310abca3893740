package unnamed;

import android.app.Activity;

/**
 * The object handed to a game or fishing web page as its "LingxianAndroid" / "yomi" JavaScript
 * interface. It holds the screen that shows the page; the screens clear it when they close.
 */
public class JsBridge {
    public Activity activity;
    public GameWebDialogFragment fragment;
    public Object host;
    public Object callback;
}
