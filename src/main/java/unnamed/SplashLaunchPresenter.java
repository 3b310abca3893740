/*
 * Works on the SplashActivity kept in the inherited primary field. applySplashTheme switches to
 * the theme named by postSplashScreenTheme and installs a hierarchy listener on the decor view.
 * setDrawListener stores a callback and keeps at most one pre-draw listener registered on the
 * content view.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.launch.activity.SplashActivity;

public final class SplashLaunchPresenter extends TaggedHolder {
    public final SplashViewListener hierarchyListener;
    public SplashPreDrawListener preDrawListener;

    public SplashLaunchPresenter(SplashActivity activity) {
        super(activity);
        this.hierarchyListener = new SplashViewListener(this, activity);
    }

    @Override // unnamed.TaggedHolder
    public final void applySplashTheme() {
        SplashActivity activity = (SplashActivity) this.primary;
        Resources.Theme theme = activity.getTheme();
        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, references are followed; a resourceId of 0 means the
        // attribute resolved to a plain value rather than a resource, so the current theme is
        // kept.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            int theme2 = typedValue.resourceId;
            if (theme2 != 0) {
                activity.setTheme(theme2);
            }
        }
        ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(this.hierarchyListener);
    }

    @Override // unnamed.TaggedHolder
    public final void setDrawListener(MultiActionListener callback) {
        // The callback is kept in the inherited secondary field before the new pre-draw listener
        // is created.
        this.secondary = callback;
        View contentView = ((SplashActivity) this.primary).findViewById(android.R.id.content);
        ViewTreeObserver observer = contentView.getViewTreeObserver();
        // A listener left from an earlier call is removed first so repeated calls do not stack;
        // removal is skipped when the observer is no longer alive, because a dead ViewTreeObserver
        // throws.
        if (preDrawListener != null && observer.isAlive()) {
            observer.removeOnPreDrawListener(preDrawListener);
        }
        preDrawListener = new SplashPreDrawListener(this, contentView, 1);
        observer.addOnPreDrawListener(preDrawListener);
    }
}
