package unnamed;

import android.content.res.Resources;

/**
 * Density-independent pixels to screen pixels, by the display's density.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static float dpToPxF(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Rounded to the nearest pixel.
     */
    public static int dpToPx(float dp) {
        return (int) (dpToPxF(dp) + 0.5f);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }
}
