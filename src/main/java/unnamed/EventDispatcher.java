package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the core notifications (a task that calls the registered clients' handler) on the main
 * thread: dispatch runs it at once when already there, post always queues it.
 */
public final class EventDispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private EventDispatcher() {
    }

    public static void dispatch(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
