package unnamed;

import android.content.Context;

/**
 * View helpers: dp to pixels on the context's screen.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static int dpToPx(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
