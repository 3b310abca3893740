/*
 * Lazily built singleton that posts runnables to the main looper through a handler created on
 * first post.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadExecutor extends CommonUtils {
    public final HandlerExecutor handlerHolder = new HandlerExecutor();
    public static final DispatchingExecutor threadPool = new DispatchingExecutor(0);
    /**
     * volatile lets the unlocked first check see only a fully built instance.
     */
    public static volatile MainThreadExecutor instance = null;

    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        // Second null check under the lock stops two racing threads from each building an
        // instance.
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    public final void postToMainThread(Runnable runnable) {
        HandlerExecutor executor = handlerHolder;
        // Lazily create the main-thread handler
        if (executor.mainHandler == null) {
            // Re-checking inside the lock means racing callers create only one main-looper
            // handler.
            synchronized (executor.lock) {
                if (executor.mainHandler == null) {
                    executor.mainHandler = HandlerExecutor.createAsyncHandler(Looper.getMainLooper());
                }
            }
        }
        executor.mainHandler.post(runnable);
    }
}
