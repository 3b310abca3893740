package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {

    /**
     * View.setScrollIndicators requires API 23.
     */
    public static void setScrollIndicatorsCompat(View view, int i, int i2) {
        view.setScrollIndicators(i, i2);
    }

    /**
     * Returns null while the view has no root insets, for example before it is attached.
     */
    public static WindowInsetsCompat computeWindowInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        // With the view given, the compat insets also take the root window insets and the root
        // view's bounds.
        return WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, view.getRootView());
    }

}
