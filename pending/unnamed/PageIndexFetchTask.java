/*
 * Probes one host for a page index and, if it answers, records that host as the chosen base for
 * every task sharing the same reference. Tasks share one AtomicReference and one CountDownLatch.
 * Each task fetches index.json under the host, path segment, payload path and region. The first
 * task to get a usable body wins the compare-and-set, saves a version path derived from the host
 * to preferences, sets one flag on the shared QuantumConfig and counts the latch down. Tasks that
 * lose or fail change nothing.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class PageIndexFetchTask implements Runnable {
    public final AtomicReference pendingRef;
    public final boolean useHttps;
    public final String host;
    public final RoomAllDoingsObserver config;
    public final Payload source;
    public final String region;
    public final Context context;
    public final String fileName;
    public final boolean primary;
    public final CountDownLatch latch;

    public PageIndexFetchTask(AtomicReference pendingRef, boolean useHttps, String host, RoomAllDoingsObserver config, Payload source, String region, Context context, String fileName, boolean primary, CountDownLatch latch) {
        this.pendingRef = pendingRef;
        this.useHttps = useHttps;
        this.host = host;
        this.config = config;
        this.source = source;
        this.region = region;
        this.context = context;
        this.fileName = fileName;
        this.primary = primary;
        this.latch = latch;
    }

    @Override
    public final void run() {
        AtomicReference reference = this.pendingRef;
        boolean useHttps = this.useHttps;
        String host = this.host;
        RoomAllDoingsObserver config = this.config;
        Payload payload = this.source;
        String region = this.region;
        Context context = this.context;
        String fileName = this.fileName;
        boolean primary = this.primary;
        CountDownLatch latch = this.latch;
        // Only the first task that reaches a valid index claims the reference and releases the latch
        if (reference.get() == null) {
            // The base URL is joined to index.json with no separator added, so it must already end
            // with one.
            String buildSoundUrl = SupportUtils.buildSoundUrl(host, (String) config.pathSegment, payload.path, region, useHttps).concat("index.json");
            String body = (GlobalFlags.useDirectClient ? HttpHelper.httpGet(buildSoundUrl, HttpHelper.getHeadClient()) : HttpHelper.httpGetWithRetry(buildSoundUrl)).body;
            // Null and empty bodies count as failures, and so does any body containing the
            // characters 403 anywhere.
            if (body != null && !body.isEmpty() && !body.contains("403")) {
                String buildVersionPath = GlobalFlags.buildVersionPath(host, useHttps);
                // A task whose fetch succeeds after another task has claimed the reference fails
                // here and does nothing. The latch is therefore counted down once per successful
                // claim, and if every probe fails nobody counts it down.
                if (reference.compareAndSet(null, buildVersionPath)) {
                    AppHelper.savePreference(context, fileName, buildVersionPath);
                    QuantumConfig quantumConfig = QuantumConfig.getInstance();
                    if (primary) {
                        quantumConfig.batchingEnabled = true;
                    } else {
                        quantumConfig.retryEnabled = true;
                    }
                    latch.countDown();
                }
            }
        }
    }
}
