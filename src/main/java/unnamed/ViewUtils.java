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

    /**
     * A rounded background for view: radiusDp corners, filled with solidColor or, when both are given,
     * a left-to-right gradient from startColor to endColor, and a strokeWidthDp border of strokeColor.
     */
    public static void setRoundedBackground(android.widget.TextView view, Integer solidColor, int strokeColor, float strokeWidthDp,
                                            float radiusDp, Integer startColor, Integer endColor) {
        android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
        Context context = view.getContext();
        shape.setCornerRadius(dpToPx(context, radiusDp));
        if (startColor != null && endColor != null) {
            shape.setOrientation(android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT);
            shape.setColors(new int[]{startColor, endColor});
        } else if (solidColor != null) {
            shape.setColor(solidColor);
        }
        if (strokeWidthDp > 0) {
            shape.setStroke(dpToPx(context, strokeWidthDp), strokeColor);
        }
        view.setBackground(shape);
    }
}
