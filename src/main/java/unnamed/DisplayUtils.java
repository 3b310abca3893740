package unnamed;

import android.graphics.Point;
import android.view.Display;

public abstract class DisplayUtils {
    /**
     * Writes the full display size into the caller's point in place.
     */
    public static void readRealSize(Display display, Point point) {
        display.getRealSize(point);
    }
}
