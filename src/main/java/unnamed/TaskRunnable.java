package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Downloads one EVA animation into the cache (EvaCacheDownloader.requestCache) and reports on the main thread:
 * the resource to the listener unless the download was cancelled meanwhile, or release() when it failed.
 */
public final class TaskRunnable implements Runnable {
    public final AtomicBoolean cancelled;
    public final EvaCacheDownloader downloader;
    public final URL url;
    public final String key;
    public final IndicatorListener2 listener;

    public TaskRunnable(AtomicBoolean cancelled, EvaCacheDownloader downloader, URL url, String key, IndicatorListener2 listener) {
        this.cancelled = cancelled;
        this.downloader = downloader;
        this.url = url;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            AnimResource resource = EvaCacheDownloader.downloadToCache(url, key, new BooleanGetter(cancelled, 0));
            if (resource != null) {
                main.post(new MultiTaskRunnable(new BooleanGetter(cancelled, 0), 7, listener, resource));
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        main.post(new DelayedRefresh(listener, 3));
    }
}
