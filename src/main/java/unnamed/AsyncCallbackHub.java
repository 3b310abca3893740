/*
 * Static hub for deferred work. flushCallbacks runs and discards the callback list stored under a
 * key. dispatchAsync either posts a MessageRunnable to the main thread at once or first asks
 * HttpFileCache to download a file, passing a FeedbackCallback with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncCallbackHub {

    public static final LinkedHashMap registry = new LinkedHashMap();
    public static final LinkedHashMap pendingCallbacks = new LinkedHashMap();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExecutorService workerPool = Executors.newFixedThreadPool(2);
    public static HeaddressDataSource appHandler;


    public static void flushCallbacks(String key) {
        //查找结果并移除
        List tasks = (List) pendingCallbacks.remove(key);
        if (tasks != null) {
            Iterator it = tasks.iterator();
            while (it.hasNext()) {
                PendingCallback cb = (PendingCallback) it.next();
                cb.callback.invoke();
            }
        }
    }

    public static void dispatchAsync(Context context, String type, String data, int code, boolean needDl) {

        //检测和下载资源文件
        if (!needDl) {
            // With no download needed, the data goes straight to the main looper.
            MessageRunnable runnable = new MessageRunnable(data, 3);
            mainHandler.post(runnable);
        } else {
            HttpFileCache.getInstance().downloadFile(type, context, new FeedbackCallback(context, type, data, code, 4));
        }
    }
}
