package com.dorranix.live.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the pay page (WebPayWebViewActivityApple); the activity sets its clients.
 */
public class MySPWebViewMango extends WebView {

    public MySPWebViewMango(Context context) {
        super(context);
    }

    public MySPWebViewMango(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySPWebViewMango(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
