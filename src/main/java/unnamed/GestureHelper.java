/*
 * Holds one GestureDetector, built once from the given context and listener and passed null for
 * the Handler.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHelper {
    public final GestureDetector detector;

    public GestureHelper(Context paramContext, GestureDetector.OnGestureListener paramOnGestureListener) {
        this.detector = new GestureDetector(paramContext, paramOnGestureListener, null);
    }
}
