package unnamed;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * The base screens' status-bar setup over ImmersionBar, in the three steps their onCreate calls in
 * order: a transparent status bar (transparentStatusBar / init / setup), dark status-bar text
 * (statusBarDarkFont / apply), then the bar colour (statusBarColor / setBarColor). Each step is
 * applied at once.
 */
public final class ImmersionBarBuilder {
    public final ImmersionBar bar;

    public ImmersionBarBuilder(Activity activity) {
        this.bar = ImmersionBar.with(activity);
    }

    public void transparentStatusBar() {
        bar.transparentStatusBar().init();
    }

    public void init() {
        transparentStatusBar();
    }

    public void setup() {
        transparentStatusBar();
    }

    public void statusBarDarkFont() {
        bar.statusBarDarkFont(true).init();
    }

    public void apply() {
        statusBarDarkFont();
    }

    public void statusBarColor(int color) {
        bar.statusBarColorInt(color).init();
    }

    public void setBarColor(int color) {
        statusBarColor(color);
    }
}
