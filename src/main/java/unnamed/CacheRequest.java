/*
 * Carries one string request through parsing, delivery and completion against a shared queue
 * object. parseNetworkResponse decodes the body with the charset named in the headers and builds a
 * cache entry from the Date, ETag, Cache-Control and Expires headers. It stores the result in
 * response. deliverResponse then hands that result or its error to the listeners, either through
 * the queue's handler or inline, and calls finish unless the response is marked active. finish
 * removes the request from the queue's pending set and, for a cacheable request, moves the
 * requests waiting on its cache key into the task queue.
 */
package unnamed;

import com.android.volley.toolbox.HttpHeaderParser;

import android.os.Handler;

import com.allevo.appframework.http_image.http.Request$Priority;
import com.allevo.appframework.http_image.http.RequestError;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A network request whose response is parsed as a string and may be cached.
 */
public final class CacheRequest implements Comparable {

    public ConcurrentHashMap cacheEntries;
    public CacheEventSink eventSink;
    public DownloadPool downloadPool;
    public StringCallback responseListener;
    public PresenterProxy response;
    public String cacheKey;
    /**
     * Only when this is true does finish release requests queued under cacheKey.
     */
    public boolean cacheable;
    public RoomUserItemBinding requestQueue;
    public HttpCacheEntry cacheEntry;
    /**
     * Checked at delivery time, so a canceled request finishes without reaching its listeners.
     */
    public AtomicBoolean canceled;
    public boolean delivered;
    public Integer sequence;
    public FeatureFlags3 progressListener;
    public TaggedDispatcher errorCallback;
    public RequestTracker tracker;

    public final void deliverError(RequestError error) {
        // Wrapping the error replaces any parsed response, and deliverResponse then routes it to
        // errorCallback.
        response = new PresenterProxy(error);

        deliverResponse(null);
    }

    public final void finish(final String tag) {

        NumberFormatter.debug(tag);

        RoomUserItemBinding mRequestQueue = requestQueue;
        if (mRequestQueue != null) {
            // The pending set and the cache map belong to the shared queue, so each is changed
            // only while holding its own lock.
            synchronized ((HashSet) mRequestQueue.pendingKeys) {
                ((HashSet) mRequestQueue.pendingKeys).remove(this);
            }
            if (cacheable) {
                synchronized ((HashMap) mRequestQueue.cache) {
                    String cacheKey = this.cacheKey;
                    // The whole waiting queue for the key is removed in one step, so its requests
                    // are handed to the task queue once.
                    Collection waitingRequests =
                            (Queue) ((HashMap) mRequestQueue.cache).remove(cacheKey);
                    // A null result means no other request was waiting on this key.
                    if (waitingRequests != null) {
                        NumberFormatter.debug("Releasing %d waiting requests for cacheKey=%s.",
                                waitingRequests.size(), cacheKey);
                        // Process all queued up requests.
                        ((PriorityBlockingQueue) mRequestQueue.taskQueue).addAll(waitingRequests);
                    }
                }
            }
        }
    }

    public final void postProgress(final ClickThrottle progress) {

        RoomUserItemBinding queue = requestQueue;
        if (queue != null) {
            Handler handler = ((DispatchHandler2) queue.handler);
            final FeatureFlags3 progressListener = this.progressListener;

            // With a handler the progress is posted to it. Without one, a canceled request is
            // finished, and otherwise the progress value is only logged.
            if (handler != null) {
                handler.post(new TaskRunnable4(this, progressListener, progress));
            } else {
                if (canceled.get()) {
                    finish("Canceled in delivery runnable");
                } else {
                    if (progressListener != null) {
                        NumberFormatter.trace("On progress delivery " + String.valueOf(progress));
                    }
                }
            }
        }
    }

    public final void deliverResponse(final Runnable queueWaiter) {

        RoomUserItemBinding queue = requestQueue;
        // Without a queue nothing is delivered, and finish is never reached either.
        if (queue == null) {
            return;
        }
        Handler handler = ((DispatchHandler2) queue.handler);

        final PresenterProxy response = this.response;
        if (handler != null) {

            // The posted task takes the current response and the waiter, and the inline steps
            // below are skipped.
            handler.post(new TaskRunnable4(this, 1, response, queueWaiter));
            return;
        }

        // A canceled request finishes at once. Neither listener nor queueWaiter runs.
        if (canceled.get()) {
            finish("canceled-at-delivery");
            return;
        }

        // A non-null context marks failure, and on success the parsed string is read from key.
        final RequestError error = (RequestError) response.context;

        if (error == null) {
            if (this.responseListener != null) {
                responseListener.onResult((String) response.key);
            }
        } else {
            if (errorCallback != null) {
                errorCallback.onRequestFailed(error);
            }
        }

        // An active response is intermediate, so the request stays pending and a later response
        // can still arrive and finish it.
        if (response.active) {
            NumberFormatter.debug("intermediate-response");
        } else {
            finish("done");
        }

        // The waiter runs only after finish, so waiting requests have already been released.
        if (queueWaiter != null) {
            queueWaiter.run();
        }
    }

    public final void parseNetworkResponse(HttpResponse response) {

        NumberFormatter.debug((this.getClass().getName() + " parse network response"));
        Map headers = response.headers;
        byte[] data = response.data;

        String parsed;
        try {
            // If the named charset is unsupported, the body is decoded with the platform default
            // charset.
            parsed = new String(data, HttpHeaderParser.parseCharset(headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(data);
        }

        long now = System.currentTimeMillis();

        long serverDate = 0;
        String serverEtag = null;
        String headerValue;

        headerValue = (String) headers.get("Date");
        long dateMillis = 0;
        // With no Date header, serverDate stays 0, which rules out the Expires branch below.
        if (headerValue != null) {
            dateMillis = HttpHeaderParser.parseDateAsEpoch(headerValue);
        }

        serverDate = dateMillis;
        serverEtag = (String) headers.get("ETag");
        long maxAgeSeconds = 0;
        long staleMillis = 0;
        boolean hasCacheControl = false;

        headerValue = (String) headers.get("Cache-Control");
        if (headerValue != null) {
            hasCacheControl = true;
            String[] tokens = headerValue.split(",");

            for (int i = 0; i < tokens.length; i++) {
                String token = tokens[i].trim();
                // Either token ends parsing at once, whatever tokens follow it.
                if (token.equals("no-cache") || token.equals("no-store")) {
                    // The response must not be cached, so it carries no cache entry.
                    this.response = new PresenterProxy(parsed, null);
                    return;
                } else if (token.startsWith("max-age=")) {
                    try {
                        // A malformed max-age value is ignored, and the earlier value stays.
                        maxAgeSeconds = Long.parseLong(token.substring(8));
                    } catch (Exception e) {
                    }
                } else if (token.equals("must-revalidate")
                        || token.equals("proxy-revalidate")) {
                    // Token order matters. "max-age=60, must-revalidate" gives 0, while
                    // "must-revalidate, max-age=60" gives 60.
                    maxAgeSeconds = 0;
                }
            }
        }

        headerValue = (String) headers.get("Expires");
        long expiresMillis = 0;
        if (headerValue != null) {
            expiresMillis = HttpHeaderParser.parseDateAsEpoch(headerValue);
        }

        if (hasCacheControl) {
            // With max-age=60 and now=1,000,000, staleMillis is 1,060,000. A Cache-Control header
            // without max-age gives staleMillis equal to now.
            staleMillis = now + maxAgeSeconds * 1000;
        } else if (serverDate > 0 && expiresMillis >= serverDate) {
            // Date 5,000 and Expires 65,000 give now+60,000. An Expires earlier than Date leaves
            // staleMillis at 0.
            staleMillis = now + (expiresMillis - serverDate);
        }

        HttpCacheEntry cacheProxyEntry = new HttpCacheEntry();
        cacheProxyEntry.responseHeaders = Collections.EMPTY_MAP;
        cacheProxyEntry.data = data;
        cacheProxyEntry.etag = serverEtag;
        // Both expiry times are set to the same instant.
        cacheProxyEntry.softTtl = staleMillis;
        cacheProxyEntry.ttl = staleMillis;
        cacheProxyEntry.serverDate = serverDate;
        cacheProxyEntry.responseHeaders = headers;

        this.response = new PresenterProxy(parsed, cacheProxyEntry);
    }

    /**
     * Compares this object to the specified object to determine their relative order.
     *
     * @param object the object to compare to this instance.
     * @return an int < 0 if this instance is less than {@code object}, a value greater than 0 if
     * this instance is greater than {@code object}, and 0 if this instance has the
     * same order as {@code object}.
     * @throws ClassCastException if {@code object} cannot be converted into something
     *                            comparable to {@code this} instance.
     */
    @Override
    public final int compareTo(Object object) {
        CacheRequest other = (CacheRequest) object;

        // Every request has the same low priority, so requests are sorted by
        // sequence number to provide FIFO ordering.
        Request$Priority mPriority = Request$Priority.LOW;
        // Sequences 3 and 7 give -4, so in a priority queue the request with sequence 3 comes out
        // first.
        return this.sequence.intValue() - other.sequence.intValue();
    }

    @Override
    public final String toString() {
        return getClass().getName() + "mUrl='" + cacheKey + "'}";
    }
}
