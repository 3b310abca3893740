/*
 * Static pass-throughs to View's text alignment and text direction getters and setters, each
 * forwarding its argument unchanged to the given view.
 */
package unnamed;

import android.view.View;

public abstract class ViewTextCompat {
    public static void setTextAlignment(View view, int textAlignment) {
        view.setTextAlignment(textAlignment);
    }

    public static int getTextAlignment(View view) {
        return view.getTextAlignment();
    }

    public static void setTextDirection(View view, int textDirection) {
        view.setTextDirection(textDirection);
    }

    public static int getTextDirection(View view) {
        return view.getTextDirection();
    }
}
