/*
 * Keeps one shared ContentChangeObserver backed by a main-looper Handler, built when the class
 * loads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHolder {
    public static final ContentChangeObserver handler = new ContentChangeObserver(new Handler(Looper.getMainLooper()));
}
