package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;

public abstract class DisplayUtils {
    /**
     * Writes the full display size into the caller's point in place.
     */
    public static void getRealSize(Display display, Point point) {
        display.getRealSize(point);
    }

    /** dp in pixels of the screen, rounded. */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** dp in pixels of context's display, rounded. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dip2px(float dp) {
        return dpToPx(dp);
    }

    /** The screen's width in pixels. */
    public static float getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
