package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Holds the splash activity's first frame back while the condition that the splash helper keeps
 * (its secondary, set by setDrawListener) wants the splash on screen; once it lets go, the
 * listener removes itself and drawing goes on. kind is 0 for the helper before SDK 31 and 1 for
 * SplashLaunchPresenter.
 */
public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final TaggedHolder holder;
    public final View content;
    public final int kind;

    public SplashPreDrawListener(TaggedHolder holder, View content, int kind) {
        this.holder = holder;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        Object condition = holder.secondary;
        if (condition instanceof MultiActionListener && ((MultiActionListener) condition).shouldKeepOnScreen()) {
            return false;
        }
        content.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
