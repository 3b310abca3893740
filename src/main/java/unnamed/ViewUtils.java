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
     * Gives the view a rounded shape background (the bindings' shape attributes): a solid colour when
     * solidColor is given, a stroke of strokeColor strokeWidthDp wide, corners of radiusDp, and a
     * left-to-right gradient when both startColor and endColor are given.
     */
    public static void applyStyle(android.view.View view, Integer solidColor, int strokeColor, float strokeWidthDp,
            float radiusDp, Integer startColor, Integer endColor) {
        Context context = view.getContext();
        android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
        if (startColor != null && endColor != null) {
            shape.setOrientation(android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT);
            shape.setColors(new int[]{startColor, endColor});
        } else if (solidColor != null) {
            shape.setColor(solidColor);
        }
        if (strokeWidthDp > 0f) {
            shape.setStroke(dpToPx(context, strokeWidthDp), strokeColor);
        }
        shape.setCornerRadius(dpToPx(context, radiusDp));
        view.setBackground(shape);
    }
}
