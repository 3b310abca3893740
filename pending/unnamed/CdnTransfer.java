/*
 * Downloads resources from a set of CDN endpoints over a plain TCP protocol. A fresh download
 * races all endpoints at once, and a partial file is resumed by trying the endpoints one at a
 * time. encodeRequest builds each request, and receiveResource parses the reply. A reply has a
 * magic-and-status header followed by a full body, a byte range, a size-only answer or an error
 * message. Connections come from per-host pools in a shared map guarded by poolLock, and releasing
 * one always closes it. A CloseableRegistry carries cancellation: loops poll it, and open
 * connections are registered with it so closing it also closes them.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import net.quantumnexus.sdk.utils.QNCdnEndpoints;

public abstract class CdnTransfer {

    /**
     * Guards the pools map and each pool's connection list during acquire and release.
     */
    public static final Object poolLock = new Object();
    /**
     * Maps a host string to its ConnectionPool2; an entry is created the first time that host is
     * acquired.
     */
    public static final HashMap pools = new HashMap();

    /**
     * Four-byte marker written at the start of every request and required at the start of every
     * reply, which receiveResource rejects when the bytes differ.
     */
    public static final byte[] magic = new byte[]{81, 78, 67, 68};

    static {
        Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory3(4));
    }



    /**
     * Sleeps at least 200 ms even when asked for less, in slices of up to 200 ms, checking the
     * registry before each slice and once more at the end, so a cancel throws within about one
     * slice. Example: 450 ms runs as 200, 200, 50. If interrupted, it restores the interrupt flag
     * and returns early without the final check.
     */
    public static void sleepChecked(long millis, CloseableRegistry cancelRegistry) throws DownloadCancelledException {

        long remainingMillis = Math.max(millis, (long) 200);

        // Sleep in short slices so cancellation is noticed quickly
        while (remainingMillis > 0) {

            throwIfCancelled(cancelRegistry);

            long sliceMillis = Math.min(200L, remainingMillis);

            try {

                Thread.sleep(sliceMillis);
                remainingMillis -= sliceMillis;

            } catch (InterruptedException ignored) {

                Thread.currentThread().interrupt();
                Logger2.error("interrupted");
                return;
            }
        }

        throwIfCancelled(cancelRegistry);
    }

    /**
     * Counts the pool's connections whose busy flag is set.
     */
    public static int countBusy(ConnectionPool2 cp) {

        int busy = 0;

        for (PooledConnection c : (ArrayList<PooledConnection>) cp.connections) {

            if (c.busy) busy++;
        }

        return busy;
    }

    /**
     * A null registry means the operation can never be cancelled.
     */
    public static boolean isCancelled(CloseableRegistry cancelRegistry) {
        return cancelRegistry != null && cancelRegistry.closed;
    }

    /**
     * Returns the text after the last slash, so "a/b/c.bin" gives "c.bin". A path with no slash,
     * or ending in one such as "a/b/", comes back whole, and null or empty gives an empty string.
     */
    public static String lastPathSegment(String path) {

        if (path == null || path.isEmpty()) {

            return "";
        }

        int slash =
                path.lastIndexOf('/');

        if (slash >= 0 && slash < path.length() - 1) {

            return path.substring(slash + 1);
        }

        return path;
    }

    /**
     * Finds or lazily creates the host's pool and asks it for a connection to the resource, all
     * under poolLock, so two threads cannot create separate pools for the same host.
     */
    public static CdnConnection acquireConnection(String host, String resource) throws IOException {

        synchronized (poolLock) {
            HashMap m = pools;
            ConnectionPool2 cp = (ConnectionPool2) m.get(host);

            if (cp == null) {
                cp = new ConnectionPool2(host);
                m.put(host, cp);
            }

            return cp.acquire(resource);
        }
    }

    /**
     * Every path ends by closing the connection; a pooled one is first taken out of its host's
     * list so the list no longer holds it.
     */
    public static void releaseConnection(CdnConnection con) {
        synchronized (poolLock) {

            HashMap m = pools;
            ConnectionPool2 cp = (ConnectionPool2) m.get(con.host);

            if (cp == null) {
                con.close();
                return;
            }

            ArrayList list = cp.connections;

            if (con.unpooled) {
                con.close();
                return;
            }

            // Drop the connection's pool entry before closing it
            for (int i = 0; i < list.size(); i++) {
                PooledConnection pc = (PooledConnection) list.get(i);

                if (pc.connection == con) {
                    list.remove(i);
                    con.close();
                    return;
                }
            }

            // A connection not found in the list is still closed.
            con.close();
        }
    }

    public static void throwIfCancelled(CloseableRegistry cancelRegistry) throws DownloadCancelledException {
        if (isCancelled(cancelRegistry)) throw new DownloadCancelledException();
    }

    /**
     * Thread id tag put into log lines so output from parallel downloads can be told apart.
     */
    public static String threadTag() {
        return "tid=" + Thread.currentThread().getId();
    }

    // Request: magic, command byte 1, big-endian length, UTF-8 resource name
    public static byte[] encodeRequest(String resource) {

        byte[] resourceBytes = resource.getBytes(StandardCharsets.UTF_8);

        // Capacity 9 covers the 4 magic bytes, the command byte and the 4 length bytes. For
        // "a.bin" the request is 14 bytes, with length bytes 0, 0, 0, 5 followed by the name.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(
                9 + resourceBytes.length
        );

        baos.write(magic, 0, magic.length);
        baos.write(1);

        int len =
                resourceBytes.length;

        baos.write((len >> 24) & 0xFF);
        baos.write((len >> 16) & 0xFF);
        baos.write((len >> 8) & 0xFF);
        baos.write(len & 0xFF);

        baos.write(resourceBytes,
                0,
                resourceBytes.length);

        return baos.toByteArray();
    }

    // Puts the route's preferred endpoint first, followed by the remaining ones
    public static String[] orderedEndpoints() {

        CdnRoute route =
                AppUtils2.currentRoute();

        // Cloned, so the array returned unchanged when there is no route or preference is the
        // caller's own copy.
        String[] endpoints =
                QNCdnEndpoints.getEndpoints().clone();

        if (route == null) {
            return endpoints;
        }

        String configured =
                route.preferredEndpoint;

        if (configured.isEmpty()) {
            return endpoints;
        }

        ArrayList ordered =
                new ArrayList();

        // Example: endpoints [A, B, C] with preferred B give [B, A, C]. A preferred value not in
        // the list is still put first, giving [X, A, B, C].
        ordered.add(configured);

        for (String endpoint : endpoints) {
            if (!endpoint.equals(configured)) {
                ordered.add(endpoint);
            }
        }

        return (String[]) ordered.toArray(
                new String[0]
        );

    }

    /**
     * Returns true when the resource ends up downloaded, and false on cancellation or when every
     * attempt fails. With no partial file (missing or zero length) it races all endpoints from
     * scratch. Otherwise it tries endpoints one at a time, in preference order, to resume from the
     * current file length.
     */
    public static boolean downloadResumable(String resourceUrl,
                                            String savePath,
                                            String filename,
                                            ProgressListener listener,
                                            CloseableRegistry cancelRegistry) {
        File dst = new File(savePath, filename);
        long existingSize = dst.exists() ? dst.length() : 0;

        if (existingSize <= 0) {
            String ip = raceEndpoints(resourceUrl, savePath, filename, listener, cancelRegistry);
            return ip != null;
        }

        if (isCancelled(cancelRegistry)) {
            return false;
        }

        String[] ips = orderedEndpoints();

        for (String ip : ips) {
            if (isCancelled(cancelRegistry)) return false;

            CdnConnection con = null;

            try {
                con = acquireConnection(ip, lastPathSegment(resourceUrl));

                // Registered so that closing the registry also closes this connection while it is
                // mid-transfer.
                if (cancelRegistry != null) cancelRegistry.register(con);

                if (con.resumeDownload(resourceUrl, dst, existingSize,
                        listener, cancelRegistry)) {
                    if (cancelRegistry != null) cancelRegistry.unregister(con);
                    releaseConnection(con);
                    // Cleared so the finally block does not unregister and release it a second
                    // time.
                    con = null;

                    // A cancel that arrived during the transfer still counts as failure.
                    return !isCancelled(cancelRegistry);
                }

                // resumeDownload reported failure; the next endpoint is tried unless the registry
                // was closed meanwhile.
                if (isCancelled(cancelRegistry)) return false;

            } catch (DownloadCancelledException e) {
                ViewFinder.info("TCP CDN resumable download cancelled " + ip);
                return false;
            } catch (Exception e) {
                // Once the registry is closed, any exception is treated as cancellation rather
                // than logged as an endpoint failure.
                if (isCancelled(cancelRegistry)) return false;
                ViewFinder.warn("TCP CDN resumable download failed " + ip + ": " + e.getMessage());
            } finally {
                if (con != null) {
                    if (cancelRegistry != null) cancelRegistry.unregister(con);
                    releaseConnection(con);
                }
            }
        }

        if (isCancelled(cancelRegistry)) return false;

        // Resuming failed everywhere: discard the partial file and start over
        FileUtils2.deleteFile(dst);
        String ip = raceEndpoints(resourceUrl, savePath, filename, listener, cancelRegistry);
        return ip != null;
    }

    /**
     * Starts downloads against every endpoint through EndpointRacer; the tasks share winningIp,
     * the registry and the latch. It blocks until the latch is counted down, then returns whatever
     * endpoint was stored in winningIp, or null if none was. The latch starts at one, so a single
     * count-down releases the wait.
     */
    public static String raceEndpoints(String resourceUrl,
                                       String savePath,
                                       String filename,
                                       ProgressListener listener,
                                       CloseableRegistry cancelRegistry) {
        String[] ips = orderedEndpoints();

        AtomicReference winningIp = new AtomicReference();
        CountDownLatch allDone = new CountDownLatch(1);

        EndpointRacer.race(
                ips,
                new DownloadTask(winningIp, cancelRegistry, allDone, resourceUrl, savePath, filename, listener, 0),
                new ReferenceSupplier(winningIp, cancelRegistry, 0),
                allDone
        );

        try {
            allDone.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and returns the current winner, possibly null, without
            // waiting further.
            Thread.currentThread().interrupt();
        }

        return (String) winningIp.get();
    }

    /**
     * Reads one reply from the socket and returns null on a bad magic, an out-of-range size or an
     * error status. With dst null the body comes back in memory. Otherwise it is streamed into dst
     * in reads of up to 64 KiB, checking cancellation before each read.
     */
    public static LevelLogger receiveResource(Socket socket,
                                                File dst,
                                                ProgressListener listener,
                                                int ipIdx,
                                                String resourceName,
                                                boolean append,
                                                CloseableRegistry cancelRegistry) throws IOException {
        throwIfCancelled(cancelRegistry);
        InputStream raw = socket.getInputStream();
        // Response header: 4-byte magic followed by a status byte
        byte[] hdr = readFully(raw, 5, null, 5);

        if (hdr == null || hdr.length < 4) {
            Logger2.error("invalid magic");
            return null;
        }

        for (int i = 0; i < magic.length; i++) {
            if (hdr[i] != magic[i]) {
                Logger2.error("invalid magic");
                return null;
            }
        }

        // Status 0x04 carries only a 4-byte size, 0x00 a full body and 0x05 a byte range; any
        // other value is an error.
        int status = hdr[4] & 0xFF;

        if (status == 0x04) {
            byte[] sizeBytes = readFully(raw, 4, null, 4);
            int fileSize = ((sizeBytes[0] & 0xFF) << 24) |
                    ((sizeBytes[1] & 0xFF) << 16) |
                    ((sizeBytes[2] & 0xFF) << 8) |
                    (sizeBytes[3] & 0xFF);
            // For this status, progress reports ipIdx + 1 against a total of 0 rather than byte
            // counts.
            if (listener != null) listener.onProgress(ipIdx + 1, 0);
            return new LevelLogger(true, fileSize, null, false);
        }

        if (status == 0x00 || status == 0x05) {
            // Body transfers get a 15-second read timeout, so a stalled endpoint throws instead of
            // blocking forever.
            socket.setSoTimeout(15000);

            if (status == 0x05) {
                // Ranged reply: total size, start offset and chunk length, each 8 bytes big-endian
                byte[] rangeBytes = readFully(raw, 24, null, 24);
                long totalSize = 0, rangeStart = 0, chunkSize = 0;

                for (int j = 0; j < 8; j++) {
                    totalSize = (totalSize << 8) | (rangeBytes[j] & 0xFFL);
                    rangeStart = (rangeStart << 8) | (rangeBytes[j + 8] & 0xFFL);
                    chunkSize = (chunkSize << 8) | (rangeBytes[j + 16] & 0xFFL);
                }

                // Accepts 1 byte up to 512 MiB (536,870,912 bytes), which also keeps the later int
                // casts from overflowing.
                if (chunkSize <= 0 || chunkSize > 512L * 1024 * 1024) {
                    Logger2.error("invalid range chunk size: " + chunkSize);
                    return null;
                }

                if (dst == null) {
                    byte[] data = readFully(raw, (int) chunkSize, listener, totalSize);
                    return new LevelLogger(false, 0, data, true);
                }

                FileOutputStream fos = null;
                try {
                    // With append true the chunk goes after the file's existing bytes; with false
                    // it replaces them.
                    fos = new FileOutputStream(dst, append);
                    byte[] buf = new byte[65536];
                    long received = 0, lastLoggedMilestone = 0;

                    while (received < chunkSize) {
                        throwIfCancelled(cancelRegistry);
                        int n = raw.read(buf, 0, (int) Math.min(buf.length, chunkSize - received));
                        if (n < 0) throw new IOException("unexpected EOF");
                        fos.write(buf, 0, n);
                        received += n;
                        // Progress is absolute: with rangeStart 1,000,000 and 65,536 bytes read so
                        // far, it reports 1,065,536 of totalSize.
                        long totalReceived = rangeStart + received;

                        // Logs after the first read and then whenever at least 512 KiB has arrived
                        // since the last log line.
                        if (received == n || totalReceived - lastLoggedMilestone >= 512L * 1024) {
                            ViewFinder.info("TCP CDN [" + threadTag() + "] [appending] resource=" + resourceName + " " + totalReceived + "/" + totalSize);
                            lastLoggedMilestone = totalReceived;
                        }

                        // Progress is skipped when totalSize is 0, so listeners never see a zero
                        // total here.
                        if (listener != null && totalSize > 0) listener.onProgress(totalReceived, totalSize);
                    }

                    fos.flush();
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                    }
                }

                return new LevelLogger(false, 0, null, true);
            }

            byte[] fileSizeBytes = readFully(raw, 8, null, 8);
            long fileSize = 0;

            for (int j = 0; j < 8; j++) {
                fileSize = (fileSize << 8) | (fileSizeBytes[j] & 0xFFL);
            }

            // Same 1-byte to 512 MiB bounds as a ranged chunk.
            if (fileSize <= 0 || fileSize > 512L * 1024 * 1024) {
                Logger2.error("invalid file size: " + fileSize);
                return null;
            }

            ViewFinder.info("TCP CDN [" + threadTag() + "] [downloading] resource=" + resourceName + " size=" + fileSize);

            if (dst == null) {
                byte[] data = readFully(raw, (int) fileSize, listener, fileSize);
                return new LevelLogger(false, 0, data, false);
            }

            FileOutputStream fos = null;
            try {
                // A full body always overwrites dst from the start.
                fos = new FileOutputStream(dst);
                byte[] buf = new byte[65536];
                long received = 0, lastLoggedMilestone = 0;

                while (received < fileSize) {
                    throwIfCancelled(cancelRegistry);
                    int n = raw.read(buf, 0, (int) Math.min(buf.length, fileSize - received));
                    if (n < 0) throw new IOException("unexpected EOF");
                    fos.write(buf, 0, n);
                    received += n;

                    if (received == n || received - lastLoggedMilestone >= 512L * 1024) {
                        ViewFinder.info("TCP CDN [" + threadTag() + "] [downloading] resource=" + resourceName + " " + received + "/" + fileSize);
                        lastLoggedMilestone = received;
                    }

                    if (listener != null) listener.onProgress(received, fileSize);
                }

                fos.flush();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            return new LevelLogger(false, 0, null, false);
        }

        // Any other status carries a length-prefixed UTF-8 error message
        byte[] lenBytes = readFully(raw, 2, null, 2);
        // Two-byte big-endian length, so the message is at most 65,535 bytes; bytes 0x01, 0x02
        // give 258.
        int len = ((lenBytes[0] & 0xFF) << 8) | (lenBytes[1] & 0xFF);
        byte[] msg = readFully(raw, len, null, len);
        Logger2.error(new String(msg, StandardCharsets.UTF_8));
        return null;
    }

    /**
     * Reads exactly len bytes and returns null if the stream ends first; len 0 returns an empty
     * array. When a listener and a positive total are given, it reports the bytes read so far
     * after each read.
     */
    public static byte[] readFully(InputStream in, int len, ProgressListener listener, long progressTotal) throws IOException {
        // Grow the buffer as data arrives rather than trusting the announced length up front
        byte[] buf = new byte[Math.min(len, 65536)];
        int off = 0;

        while (off < len) {
            if (off == buf.length) {
                // Doubles the capacity, capped at len: for len 200,000 the buffer grows 65,536,
                // 131,072, 200,000.
                buf = Arrays.copyOf(buf, (int) Math.min((long) len, (long) buf.length * 2));
            }

            int n = in.read(buf, off, buf.length - off);

            if (n < 0) {
                Logger2.error("unexpected EOF");
                return null;
            }

            off += n;
            if (listener != null && progressTotal > 0) listener.onProgress(off, progressTotal);
        }
        return buf;
    }
}
