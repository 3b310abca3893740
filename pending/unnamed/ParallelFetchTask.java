/*
 * Runs one of three fetch strategies on a worker thread and reports through an AtomicReference and
 * CountDownLatch supplied by the caller. Mode 0 calls ConfigFetcher.fetch and counts down in a
 * finally block. Mode 1 races the CdnTransfer endpoints and any other mode races the LiveUtils
 * endpoints; each waits on its own single-count latch and then wraps the winner in a FileData
 * tagged "tcp" or "udp". In modes 1 and above, the caller's latch is counted down only when
 * AtomicRefs.compareAndSet(result, null, ...) returns true, so several such tasks can share one
 * result and latch.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fetch task that stores its outcome in a shared {@link AtomicReference}.
 * Mode 0 fetches the host directly, mode 1 races the TCP CDN endpoints and
 * any other mode races the UDP endpoints; the first successful racer fills
 * the shared result.
 */
public final class ParallelFetchTask implements Runnable {
    // ---- Fields ----
    public final int mode;
    public final String host;
    public final AtomicReference result;
    public final CountDownLatch latch;

    /**
     * Builds a mode 0 task, which fetches host directly.
     */
    public ParallelFetchTask(final AtomicReference result,
                             final String host,
                             final CountDownLatch latch) {
        this.mode = 0;
        this.result = result;
        this.host = host;
        this.latch = latch;
    }

    /**
     * Mode 1 selects the TCP race; every value other than 0 and 1 selects the UDP race.
     */
    public ParallelFetchTask(final String host,
                             final AtomicReference result,
                             final CountDownLatch latch,
                             final int mode) {
        this.mode = mode;
        this.host = host;
        this.result = result;
        this.latch = latch;
    }

    // ---- Dispatch ----
    @Override
    public final void run() {
        final int mode = this.mode;
        final CountDownLatch latch = this.latch;
        final AtomicReference result = this.result;

        switch (mode) {
            case 0: {
                final String host = this.host;
                try {
                    // If fetch throws, result is left as it was, but the finally block still
                    // counts the latch down so a waiting caller is not blocked forever.
                    result.set(ConfigFetcher.fetch(host));
                } finally {
                    latch.countDown();
                }
                return;
            }

            case 1: {
                SdkLog.log("TCP CDN [" + CdnTransfer.threadTag() + "] parallel fetch start: " + CdnTransfer.lastPathSegment(host));
                final String[] endpoints = CdnTransfer.orderedEndpoints();
                final AtomicReference<NamedBytes> internalRef = new AtomicReference<>();
                // A count of one means the await below returns after the first count-down; this
                // latch goes to both the dispatcher and the racer.
                final CountDownLatch internalLatch = new CountDownLatch(1);
                EndpointRacer.race(endpoints,
                        new CallbackDispatcher2(13, internalRef, host, null, internalLatch),
                        new RaceResultHandler(internalRef, 0),
                        internalLatch
                );
                try {
                    internalLatch.await();
                } catch (final InterruptedException ignored) {
                    // Restores the interrupt flag, then reads internalRef anyway, which may still
                    // be null.
                    Thread.currentThread().interrupt();
                }
                // A null q, for example after an interrupt, publishes nothing and leaves the
                // caller's latch untouched.
                final NamedBytes q = internalRef.get();
                // Only the first task to publish a result releases the caller.
                if (q != null && AtomicRefs.compareAndSet(result, null, new FileData("tcp", q.label, q.data))) {
                    latch.countDown();
                }
                return;
            }

            default: {
                // Mirrors mode 1, but with LiveUtils endpoints, dispatcher code 14 and handler
                // flag 1.
                final String[] endpoints = LiveUtils.buildEndpointList();
                final AtomicReference<UdpPayload> internalRef = new AtomicReference<>();
                final CountDownLatch internalLatch = new CountDownLatch(1);
                EndpointRacer.race(endpoints,
                        new CallbackDispatcher2(14, internalRef, host, null, internalLatch),
                        new RaceResultHandler(internalRef, 1),
                        internalLatch);
                try {
                    internalLatch.await();
                } catch (final InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                }
                final UdpPayload payload = internalRef.get();
                // Same rule as the TCP branch: a null payload, or a lost compare-and-set, leaves
                // the caller's latch unchanged.
                if (payload != null && AtomicRefs.compareAndSet(result, null, new FileData("udp", payload.label, payload.data))) {
                    latch.countDown();
                }
                return;
            }

        }
    }
}
