/*
 * Provides a factory for Handlers that post asynchronous messages where the platform allows. It
 * also holds a volatile main handler slot, a lock object and a fixed thread pool.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerExecutor extends CommonUtils {

    public volatile Handler mainHandler;

    public final Object lock2 = new Object();

    /**
     * A fixed pool of at most four threads, made by PoolThreadFactory as tasks arrive, lives as
     * long as this instance.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new PoolThreadFactory(1));


    public static Handler createAsyncHandler(Looper looper) {
        // From API 28 a public route exists, delegated to AndroidApiCompat.
        if (Build.VERSION.SDK_INT >= 28) {
            return AndroidApiCompat.createAsyncHandler(looper);
        }
        // Before API 28 the async constructor is hidden, so reach it by reflection
        try {
            Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
            return constructor.newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // If the hidden constructor is missing or inaccessible, it falls back to an ordinary
            // synchronous Handler on the same looper.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // A constructor that throws also falls back to a plain Handler.
            return new Handler(looper);
        }
    }
}
