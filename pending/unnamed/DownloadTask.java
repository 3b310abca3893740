/*
 * One attempt in a parallel download race, started with a host string in accept. Several such
 * callbacks share an AtomicReference that records the winning host, a CloseableRegistry used to
 * test for cancellation, and a CountDownLatch. Selector 0 downloads through a CdnTransfer
 * connection; any other selector uses a KcpTransport2 opened over HTTP. An attempt counts the
 * latch down when it wins, which needs both a successful download and a compareAndSet from null,
 * or when the registry reports cancellation. Other failures only log a warning and leave the latch
 * untouched.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class DownloadTask implements StringCallback2 {
    public final int selector;

    public final AtomicReference reference;
    public final CloseableRegistry listener;
    public final CountDownLatch latch;
    /**
     * The roles of url, directory and fileName depend on the selector. Selector 0 downloads url
     * into directory/fileName. The other branch downloads fileName into a File built from url and
     * directory.
     */
    public final String url;
    public final String directory;
    public final String fileName;
    public final Object task;
    public DownloadTask(AtomicReference atomicReference, CloseableRegistry closeableRegistry, CountDownLatch countDownLatch, String str, String str2, String str3, Object obj, int i) {
        this.selector = i;
        this.reference = atomicReference;
        this.listener = closeableRegistry;
        this.latch = countDownLatch;
        this.url = str;
        this.directory = str2;
        this.fileName = str3;
        this.task = obj;
    }
    @Override
    public final void accept(String str) {
        CdnConnection cdnConnection;
        switch (this.selector) {
            case 0:
                ProgressListener teleporterCallback = (ProgressListener) this.task;
                AtomicReference atomicReference = this.reference;
                // A host already stored means another attempt has won, so this one returns without
                // touching the latch.
                if (atomicReference.get() == null) {
                    CloseableRegistry closeableRegistry = this.listener;
                    // If cancellation is already reported, the latch is counted down and no
                    // connection is opened.
                    if (CdnTransfer.isCancelled(closeableRegistry)) {
                        this.latch.countDown();
                        return;
                    }
                    String str2 = this.url;
                    cdnConnection = null;
                    boolean z = false;
                    try {
                        try {
                            // The connection is acquired for the host passed to accept together
                            // with the last path segment of url.
                            String lastPathSegment = CdnTransfer.lastPathSegment(str2);
                            cdnConnection = CdnTransfer.acquireConnection(str, lastPathSegment);
                            if (closeableRegistry != null) {
                                // The connection stays registered only for the download; the
                                // finally block unregisters it.
                                closeableRegistry.register(cdnConnection);
                            }
                            // compareAndSet(null, str) lets only one successful attempt record its
                            // host, so a download that succeeds after another has won falls
                            // through to the cancellation check. The winner releases its
                            // connection here and sets z so the finally block does not release it
                            // again.
                            if (cdnConnection.download(str2, new File(this.directory, this.fileName), teleporterCallback, closeableRegistry) && atomicReference.compareAndSet(null, str)) {
                                CdnTransfer.releaseConnection(cdnConnection);
                                z = true;
                                this.latch.countDown();
                            } else if (CdnTransfer.isCancelled(closeableRegistry)) {
                                this.latch.countDown();
                            }
                        } catch (IOException e) {
                            // An I/O failure counts the latch down only under cancellation;
                            // otherwise the failure is logged with the thread tag and the host.
                            if (CdnTransfer.isCancelled(closeableRegistry)) {
                                this.latch.countDown();
                            } else {
                                ViewFinder.logWarning("TCP CDN [" + CdnTransfer.threadTag() + "] parallel download failed " + str + ": " + e.getMessage());
                            }
                        }
                    } finally {
                        // Unregistering comes before release; release is skipped when z shows the
                        // winning path already released the connection.
                        if (cdnConnection != null && closeableRegistry != null) {
                            closeableRegistry.unregister(cdnConnection);
                        }
                        if (cdnConnection != null && !z) {
                            CdnTransfer.releaseConnection(cdnConnection);
                        }
                    }
                }
                return;
            default:
                KcpProgressListener functional = (KcpProgressListener) this.task;
                AtomicReference atomicReference2 = this.reference;
                // Same guard as the first branch: once a winner is recorded, this attempt does
                // nothing.
                if (atomicReference2.get() == null) {
                    CloseableRegistry closeableRegistry2 = this.listener;
                    if (LiveUtils.isCancelled(closeableRegistry2)) {
                        this.latch.countDown();
                        return;
                    }
                    // try-with-resources closes the transport on every path, including the winning
                    // one, after the inner finally has unregistered it.
                    try (KcpTransport2 transport = KcpTransport2.openHttp(str)) {
                        if (closeableRegistry2 != null) {
                            closeableRegistry2.register(transport);
                        }
                        try {
                            // Only the first successful transport to set the reference logs
                            // success and counts down; later successes and failures fall through
                            // to the cancellation check.
                            if (transport.tryDownload(this.fileName, new File(this.url, this.directory), functional, closeableRegistry2) && atomicReference2.compareAndSet(null, str)) {
                                ViewFinder.logInfo("KCP CDN parallel download ok via " + str + ": " + LiveUtils.getFileName(this.fileName));
                                this.latch.countDown();
                            } else if (LiveUtils.isCancelled(closeableRegistry2)) {
                                this.latch.countDown();
                            }
                        } finally {
                            if (closeableRegistry2 != null) {
                                closeableRegistry2.unregister(transport);
                            }
                        }
                    } catch (Exception e) {
                        if (LiveUtils.isCancelled(closeableRegistry2)) {
                            this.latch.countDown();
                            return;
                        }
                        ViewFinder.logWarning("KCP CDN parallel download failed " + str + ": " + e.getMessage());
                        return;
                    }
                }
                return;
        }
    }
}
