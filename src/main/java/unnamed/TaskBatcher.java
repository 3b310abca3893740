/*
 * Routes gift messages either straight to a listener or into a queue that flushTask drains later
 * on the main thread. enqueue runs under the singleton's monitor and picks a path from the static
 * enabled flag and the key map. It posts flushTask with a 300 ms delay at most once while
 * scheduled stays true.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class TaskBatcher {

    public static final TaskBatcher INSTANCE = new TaskBatcher();

    /**
     * enqueue only reads this map, by the gift's key and by its size; it never adds entries
     * itself.
     */
    public static final LinkedHashMap pendingByKey = new LinkedHashMap();

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final SessionEventDispatcher flushTask = new SessionEventDispatcher(11);

    public static final ConcurrentLinkedQueue pendingQueue = new ConcurrentLinkedQueue();

    public static volatile boolean scheduled = false;

    public static volatile boolean enabled = true;

    /**
     * May be null, in which case a gift chosen for immediate display is discarded.
     */
    public static ServiceHolder pendingListener;

    public final void enqueue(GiftFloatFlagInfo gm) {
        synchronized (this) {
            // Shown right away when its key is already present or fewer than two are present
            boolean showImmediately = !enabled &&
                    (pendingByKey.get(gm.key) != null ||
                    pendingByKey.size() < 2);

            if (showImmediately) {
                ServiceHolder listener = pendingListener;
                if (listener != null) {
                    listener.showGift(gm);
                }
            } else if (enabled) {
                // While enabled is true, which is its initial value, the gift is neither shown nor
                // queued.
                return;
            } else {
                // Disabled - queue and schedule flush
                pendingQueue.add(gm);
                // Once scheduled is true, later gifts are only added to the queue and no second
                // post is made.
                if (!scheduled) {
                    scheduled = true;
                    // Schedule flush on main handler
                    synchronized (this) {
                        mainHandler.postDelayed(flushTask, 300);
                    }
                }
            }
        }
    }
}
