/*
 * Static factories for WindowInsets.Builder: one starts empty, and the other starts from an
 * existing WindowInsets.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilders {
    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newBuilderFrom(WindowInsets paramWindowInsets) {
        return new WindowInsets.Builder(paramWindowInsets);
    }
}
