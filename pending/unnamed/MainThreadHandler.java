/*
 * Builds a handler on the main looper, after making sure a default instance is stored in the
 * shared reference NoJS.instance.pending.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

public final class MainThreadHandler {
    public static final AtomicReference mainThreadRef = new AtomicReference<>();
    public final LooperHandler mainHandler;

    public MainThreadHandler() {
        AtomicReference reference = NoJS.instance.pending;
        // install the default instance if none is set yet
        if (reference.get() == null) {
            // compareAndSet keeps any value another thread stored between the check and this call.
            reference.compareAndSet(null, DefaultInstanceHolder2.INSTANCE);
        }
        ((DefaultInstanceHolder2) reference.get()).getClass();
        this.mainHandler = new LooperHandler(Looper.getMainLooper());
    }
}
