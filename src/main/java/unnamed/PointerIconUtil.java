/*
 * Static helper that passes the given icon straight to the view's setPointerIcon.
 */
package unnamed;

import android.view.PointerIcon;
import android.view.View;

/**
 * View.setPointerIcon を呼び出すためのラッパー。
 */
public abstract class PointerIconUtil {

    public static void setPointerIcon(View view, PointerIcon icon) {
        view.setPointerIcon(icon);
    }
}
