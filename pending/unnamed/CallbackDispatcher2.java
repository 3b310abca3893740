/*
 * Runs one leg of a parallel download race for a single domain. Kind 13 fetches the path over a
 * pooled TCP CDN connection, and every other kind polls a KCP transport until the chunk is ready.
 * Each leg first checks the shared AtomicReference, then publishes a NamedBytes of domain and data
 * with compareAndSet. Only the first successful domain is kept, and only that callback counts down
 * the latch. Most failures are logged rather than thrown.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared callback whose behaviour is selected by {@code type}; the four captured objects are
 * interpreted differently for each callback kind.
 */
public final class CallbackDispatcher2 implements StringCallback2 {
    /**
     * Selects the branch in accept: 13 takes the TCP path, and any other value takes the KCP path.
     */
    public final int type;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackDispatcher2(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.type = i;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
    }

    @Override
    public void accept(String domain) {
        int kind = this.type;
        Object arg3 = this.third;
        Object arg2 = this.second;
        Object arg1 = this.first;
        // Both casts run before the switch, so every kind needs an AtomicReference target and a
        // String first, or accept throws ClassCastException.
        AtomicReference result = (AtomicReference) this.target;
        String path = (String) arg1;
        switch (kind) {
            case 13:
                ProgressListener progress = (ProgressListener) arg2;
                CountDownLatch latch = (CountDownLatch) arg3;
                // Skips the fetch entirely when another domain has already published a result.
                if (result.get() == null) {
                    CdnConnection conn = null;
                    boolean delivered = false;
                    try {
                        conn = CdnTransfer.acquireConnection(domain, CdnTransfer.lastPathSegment(path));
                        byte[] data = conn.fetch(path, progress);
                        CdnTransfer.releaseConnection(conn);
                        if (data != null) {
                            delivered = true;
                            // A later success leaves its bytes unpublished and does not touch the
                            // latch, so a waiter on a count of one is released by the winner
                            // alone.
                            if (result.compareAndSet(null, new NamedBytes(domain, data))) {
                                ViewFinder.info("TCP CDN [" + CdnTransfer.threadTag() + "] parallel fetch ok via " + domain + ": " + CdnTransfer.lastPathSegment(path));
                                latch.countDown();
                            }
                        }
                        return;
                    } catch (IOException e) {
                        ViewFinder.warn("TCP CDN [" + CdnTransfer.threadTag() + "] parallel fetch failed " + domain + " " + CdnTransfer.lastPathSegment(path) + ": " + e.getMessage());
                    } catch (Throwable error) {
                        // Any other throwable returns an acquired connection before rethrowing.
                        if (!(conn == null || delivered)) {
                            CdnTransfer.releaseConnection(conn);
                        }
                        throw error;
                    }
                    if (conn != null && !delivered) {
                        CdnTransfer.releaseConnection(conn);
                        return;
                    }
                    return;
                }
                return;
            default:
                KcpProgressListener callback = (KcpProgressListener) arg2;
                CountDownLatch kcpLatch = (CountDownLatch) arg3;
                if (result.get() == null) {
                    // Try-with-resources closes the transport on every exit, including the early
                    // returns inside the loop.
                    try (KcpTransport2 transport = KcpTransport2.openHttp(domain)) {
                        byte[] header = LiveUtils.buildHeaderV1(path);
                        String key = LiveUtils.getFileName(path);
                        int attempt = 0;
                        // Poll while the chunk is still pending, up to 120 attempts.
                        while (true) {
                            if (attempt >= 120) {
                                break;
                            }
                            ((KcpTransport) transport.channel).send(header);
                            LevelLogger cmd = transport.fetchChunkHeader(null, callback, attempt, key, false, null);
                            // Null after an error reply or bad magic, which are already logged.
                            if (cmd == null) {
                                return;
                            }
                            // A cleared enabledFlag marks a finished reply whose bytes sit in
                            // logger; a set flag means still pending, so the loop waits cmd.level
                            // and tries again.
                            if (!cmd.enabledFlag) {
                                byte[] chunk = (byte[]) cmd.logger;
                                if (chunk != null && result.compareAndSet(null, new NamedBytes(domain, chunk))) {
                                    kcpLatch.countDown();
                                }
                                return;
                            } else {
                                LiveUtils.waitCancellable(cmd.level, null);
                                attempt++;
                            }
                        }
                        // Reached only after 120 pending replies; the handler below catches and
                        // logs it like any other failure.
                        throw new IOException("KCP CDN pending timeout");
                    } catch (Exception e) {
                        ViewFinder.warn("KCP CDN parallel fetch failed " + domain + " " + path + ": " + e.getMessage());
                    }
                }
                return;
        }
    }

}
