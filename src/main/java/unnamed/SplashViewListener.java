/*
 * Watches the decor view for the platform SplashScreenView being added. When it arrives, the
 * listener computes system window insets on its root view and clears the decor view's hierarchy
 * listener.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import com.dorranix.live.library.ui.launch.activity.SplashActivity;

public final class SplashViewListener implements ViewGroup.OnHierarchyChangeListener {
    public final SplashActivity activity;

    public SplashViewListener(SplashLaunchPresenter splashLaunchPresenter, SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChildViewAdded(View view, View view2) {
        // Other added children are ignored, so the listener stays attached until the splash view
        // arrives.
        if (view2 instanceof SplashScreenView) {
            SplashScreenView splashScreenView = (SplashScreenView) view2;
            WindowInsets build = new WindowInsets.Builder().build();
            Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            if (build == splashScreenView.getRootView().computeSystemWindowInsets(build, rect)) {
                rect.isEmpty();
            }
            ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
            // Clearing the decor view's listener means later child additions no longer reach this
            // code.
            viewGroup.setOnHierarchyChangeListener((ViewGroup.OnHierarchyChangeListener) null);
        }
    }

    /**
     * Removals are ignored.
     */
    @Override
    public final void onChildViewRemoved(View view, View view2) {
    }
}
