package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference activityRef;
    public final Handler handler;
    public final AtomicBoolean attached;
    public static final HashMap pending = new HashMap();

    public LayoutWatcher(Activity activity) {
        this.activityRef = new WeakReference(activity);
        this.handler = new Handler(Looper.getMainLooper());
        this.attached = new AtomicBoolean(false);
    }
    
    /**
     * Returns at once if ExceptionGuard already lists this watcher; otherwise the check runs on the
     * main thread, inline when already there.
     */
    public final void checkLayout() {
        if (ExceptionGuard.crashingObjects.contains(this)) {
            return;
        }
        try {
            RunnableTask r = new RunnableTask(this, 4);
            // run directly on the main thread, otherwise post to it
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                r.run();
            } else {
                this.handler.post(r);
            }
        } catch (Throwable e) {
            // Any failure, including one from posting, goes to ExceptionGuard instead of reaching
            // the caller.
            ExceptionGuard.handleThrowable(e, this);
        }
    }

    @Override
    public final void onGlobalLayout() {
        // Same early return as checkLayout, so a listed watcher does no work on layout passes.
        if (ExceptionGuard.crashingObjects.contains(this)) {
            return;
        }
        try {
            this.checkLayout();
        } catch (Throwable e) {
            ExceptionGuard.handleThrowable(e, this);
        }
    }

}
