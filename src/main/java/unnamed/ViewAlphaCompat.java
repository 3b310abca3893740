/*
 * Static pass-throughs to View's transition alpha getter and setter, which exist from API level
 * 29.
 */
package unnamed;

import android.view.View;

public abstract class ViewAlphaCompat {
    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setTransitionAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }
}
