/*
 * Runs as a Runnable that first posts an ExecutorTask wrapping the dispatcher's readHolder to its
 * writeHolder, then checks connectivity. With a connected active network it calls sendNow with the
 * transport context and retry count; otherwise it posts a RetryTask. A SynchronizationException
 * instead schedules a job through the dispatcher's scheduler with the retry count raised by one.
 * The completion runnable is in finally, so it runs once whichever path is taken, even when
 * another exception escapes.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

public final class NetworkRetryTask implements Runnable {
    public final ExploreRankViews dispatcher;
    public final Runnable completion;
    public final int retryCount;
    public final TransportContext transportContext;

    public NetworkRetryTask(ExploreRankViews dispatcher, TransportContext transportContext, int retryCount, Runnable completion) {
        this.dispatcher = dispatcher;
        this.transportContext = transportContext;
        this.retryCount = retryCount;
        this.completion = completion;
    }

    @Override
    public final void run() {
        TransportContext transportContext = this.transportContext;
        int retries = this.retryCount;
        Runnable runnable = this.completion;
        ExploreRankViews dispatcher = this.dispatcher;
        DatabaseHolder2 databaseHolder = (DatabaseHolder2) dispatcher.writeHolder;
        try {
            DatabaseHolder2 databaseHolder2 = (DatabaseHolder2) dispatcher.readHolder;
            // A null readHolder throws NullPointerException here, before any task is posted; only
            // the completion still runs.
            Objects.requireNonNull(databaseHolder2);
            databaseHolder.postTask(new ExecutorTask(databaseHolder2, 0));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) dispatcher.context).getSystemService("connectivity")).getActiveNetworkInfo();
            boolean connected = true;
            // A null active network counts as disconnected, as does a network that reports it is
            // not connected.
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                connected = false;
            }
            if (connected) {
                dispatcher.sendNow(transportContext, retries);
            } else {
                databaseHolder.postTask(new RetryTask(dispatcher, transportContext, retries, 5));
            }
        } catch (SynchronizationException unused) {
            ((TaggedDispatcher2) dispatcher.scheduler).scheduleJob(transportContext, retries + 1, false);
        } finally {
            runnable.run();
        }
    }
}
