/*
 * Schedules one DelayedRunnable, built in the constructor from this task and the host, to run
 * after a delay on a handler bound to the main looper. postDelayed2 first cancels any pending
 * post, then records lastPostTime and posts. cancel resets lastPostTime to 0 and removes the
 * poster. The handler lives in a static volatile field, so every instance shares it.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.internal.measurement.zzcn;

public abstract class DelayedTask2
{
       public DelayedTask2(ComponentHost host)
    {
        TGxK.checkNotNull(host);
        this.host = host;
        poster = new DelayedRunnable(1, this, host);
    }

    public abstract void execute();

    public final void cancel()
    {
        lastPostTime = 0L;
        getHandler().removeCallbacks(poster);
    }

    // Lazily creates the handler shared by all instances on the main looper
    public final Handler getHandler()
    {
        // Fast path without locking. Inside the lock the null check is repeated, so two threads
        // racing here still create only one handler.
        if (mainHandler != null)
        {
            return mainHandler;
        }

        zzcn handler;
        synchronized (DelayedTask2.class)
        {
            if (mainHandler == null)
            {
                mainHandler = new zzcn(host.getContext().getMainLooper());
            }
            handler = mainHandler;
        }
        return handler;
    }

    public final void postDelayed2(long delayMillis)
    {
        cancel();
        // A negative delay acts as a plain cancel, and lastPostTime stays 0.
        if (delayMillis < 0L)
        {
            return;
        }
        lastPostTime = System.currentTimeMillis();
        if (!getHandler().postDelayed(poster, delayMillis))
        {
            host.getReporter().failureLog.logWithTarget(Long.valueOf(delayMillis), "Failed to schedule delayed post. time");
        }
    }

    public final ComponentHost host;
    public final DelayedRunnable poster;
    public volatile long lastPostTime;

    public static volatile zzcn mainHandler;
}
