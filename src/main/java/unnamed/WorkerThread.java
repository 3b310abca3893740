package unnamed;

import android.os.Process;

import com.allevo.appframework.http_image.http.RequestError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * One of the request queue's (RoomUserItemBinding's worker setup) workers: it takes tasks from the
 * worker queue in priority order and runs them, until quit is set and it is interrupted. A task
 * that fails is dropped and the worker goes on.
 */
public final class WorkerThread extends Thread {
    public final PriorityBlockingQueue queue;
    public final RoomUserItemBinding owner;
    public volatile boolean quit;

    public WorkerThread(PriorityBlockingQueue queue, String threadName, RoomUserItemBinding owner) {
        super(threadName + "worker");
        this.queue = queue;
        this.owner = owner;
    }

    /** A plain background thread for a thread factory (PoolThreadFactory tag 1): it runs runnable. */
    public WorkerThread(Runnable runnable) {
        super(runnable);
        this.queue = null;
        this.owner = null;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        if (queue == null) {
            super.run();
            return;
        }
        while (true) {
            Object task;
            try {
                task = queue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            if (task instanceof Runnable) {
                try {
                    ((Runnable) task).run();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            } else if (task instanceof CacheRequest) {
                try {
                    perform((CacheRequest) task);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fetches the request's URL (its cacheKey) with its headers, within its tracker's timeout and
     * retries, and delivers the answer: a FileDownloadTarget gets the body written to its temporary
     * file, then moved to its file, and the file's path as the result; another request gets the
     * body as text (parseNetworkResponse). The last failure is delivered as the request's error.
     */
    static void perform(CacheRequest request) {
        if (request.canceled.get()) {
            request.finish("network-discard-cancelled");
            return;
        }
        RequestTracker tracker = request.tracker;
        IOException failure = null;
        for (; tracker.retryCount <= tracker.maxRetries; tracker.retryCount++) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.cacheKey).openConnection();
                connection.setConnectTimeout(tracker.timeoutMs);
                connection.setReadTimeout(tracker.timeoutMs);
                for (Object header : request.cacheEntries.entrySet()) {
                    connection.setRequestProperty(String.valueOf(((Map.Entry) header).getKey()), String.valueOf(((Map.Entry) header).getValue()));
                }
                int code = connection.getResponseCode();
                if (code < 200 || code > 299) {
                    connection.disconnect();
                    throw new IOException("HTTP " + code + " for " + request.cacheKey);
                }
                try (InputStream in = connection.getInputStream()) {
                    if (request.eventSink instanceof FileDownloadTarget) {
                        FileDownloadTarget target = (FileDownloadTarget) request.eventSink;
                        File temp = new File(target.tempFilePath);
                        try (OutputStream out = new FileOutputStream(temp)) {
                            copy(in, out);
                        }
                        File file = new File(target.filePath);
                        if (!temp.renameTo(file)) {
                            throw new IOException("Could not move the download to " + file);
                        }
                        request.response = new PresenterProxy(target.filePath, null);
                    } else {
                        ByteArrayOutputStream body = new ByteArrayOutputStream();
                        copy(in, body);
                        Map<String, String> headers = new HashMap<>();
                        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                            if (header.getKey() != null && !header.getValue().isEmpty()) {
                                headers.put(header.getKey(), header.getValue().get(0));
                            }
                        }
                        request.parseNetworkResponse(new HttpResponse(code, body.toByteArray(), headers, new JsonParser()));
                    }
                }
                request.deliverResponse(null);
                return;
            } catch (IOException e) {
                failure = e;
            }
        }
        request.deliverError(new RequestError(failure));
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }
}
