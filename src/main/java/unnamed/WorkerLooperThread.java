package unnamed;

import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The performance sampler's worker thread: it prepares a Looper, hands it to onLooperReady, then
 * loops until the looper is quit. Anything thrown on the thread goes to onError instead.
 */
public final class WorkerLooperThread extends Thread {
    public final Function0<?> onError;
    public final Function1<Object, ?> onLooperReady;
    public volatile Looper looper;
    /** Set before the looper is quit, so a quit during start-up is seen. */
    public volatile boolean quitRequested;

    public WorkerLooperThread(Function0<?> onError, Function1<Object, ?> onLooperReady) {
        super("PerformanceSampler");
        this.onError = onError;
        this.onLooperReady = onLooperReady;
    }

    @Override
    public void run() {
        try {
            Looper.prepare();
            looper = Looper.myLooper();
            onLooperReady.invoke(looper);
            Looper.loop();
        } catch (Throwable th) {
            onError.invoke();
        }
    }
}
