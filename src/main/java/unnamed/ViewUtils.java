package unnamed;

import android.content.Context;

import java.util.Collection;

/**
 * View helpers: dp to pixels on the context's screen, and whether a list has rows to show.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static int dpToPx(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public static boolean isNotEmpty(Collection<?> items) {
        return items != null && !items.isEmpty();
    }
}
