/*
 * Sends single events over TCP and keeps at most one open connection cached for reuse.
 * openConnection either reuses the cached connection for the same address or dials a new socket,
 * reads a length-prefixed handshake frame, and accepts it only if its protobuf field 2 equals
 * PROTOCOL_VERSION. sendEventTcp writes the header and event, then caches the connection through
 * cacheConnection, which schedules a RunnableTask on idleScheduler 60 000 ms later. Reusing or
 * closing that connection cancels the pending task. All access to cachedConnection happens while
 * holding lock.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class TcpSocketPool {

    private static final String PROTOCOL_VERSION = "1";
    /**
     * One scheduler thread runs the idle tasks for cached connections.
     */
    public static final ScheduledExecutorService idleScheduler =
            Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory3(5));
    /**
     * Pairs the cached connection, as owner, with its pending idle task, or holds null when
     * nothing is cached.
     */
    public static final AtomicReference<FutureHolder> cachedConnection = new AtomicReference<>(null);
    private static final long IDLE_CLOSE_MS = 60000;
    public static final Object lock = new Object();

    /**
     * Ignores null. The cache is cleared only when it holds this exact connection, but the
     * connection itself is closed in every case. cancel(false) lets an idle task that is already
     * running finish.
     */
    public static void closeConnection(TcpEventConnection connection) {
        if (connection == null)
            return;

        synchronized (lock) {
            FutureHolder current = cachedConnection.get();
            if (current != null && current.owner == connection) {
                if (current.future != null) {
                    current.future.cancel(false);
                    current.future = null;
                }
                cachedConnection.set(null);
            }
        }
        // The close happens after the lock is released, so socket I/O does not block other threads
        // waiting on lock.
        connection.close();
    }

    public static void writeFrame(OutputStream output, byte[] frame) throws IOException {
        int length = frame.length;
        // Writes the length as four big-endian bytes before the payload; for example, a 300-byte
        // frame is prefixed with 00 00 01 2C.
        output.write((length >> 24) & 0xFF);
        output.write((length >> 16) & 0xFF);
        output.write((length >> 8) & 0xFF);
        output.write(length & 0xFF);
        output.write(frame);
        output.flush();
    }

    /**
     * Makes at most two attempts. It returns true once the header and event are written and the
     * connection is cached, and false on an invalid address, a rejected handshake or any other I/O
     * error.
     */
    public static boolean sendEventTcp(String tcpAddress, String eventName,
                                       String userId, String sessionId,
                                       String appName, String platform,
                                       String appVersion, String tableName,
                                       String jsonData, long timestamp) {
        int attempts = 0;
        while (attempts < 2) {
            TcpEventConnection connection = null;
            try {
                connection = openConnection(tcpAddress);
                if (connection == null) {
                    // A null result means a bad address, a short or oversized handshake, or a
                    // version mismatch; none of these is retried.
                    return false;
                }
                connection.writeHeader(eventName, userId, sessionId, appName, platform, appVersion);
                connection.writeEvent(timestamp, tableName, jsonData);
                // Caching after each success replaces the idle task, so the 60 000 ms countdown
                // restarts from the last send.
                cacheConnection(connection);
                ViewFinder.info("sendEvent TCP success [" + tcpAddress + "]");
                return true;
            } catch (IOException e) {
                ViewFinder.error("sendEvent TCP error [" + tcpAddress + "]: " + e.getMessage());
                // When openConnection itself threw, connection is still null and this call does
                // nothing.
                closeConnection(connection);
                // Only the first failure with this message leads to a retry. The failed connection
                // has already been closed and dropped from the cache, so the second attempt does
                // not reuse it.
                if (attempts == 0 && e.getMessage() != null
                        && e.getMessage().contains("login identity changed")) {
                    attempts++;
                    continue;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Runs while holding lock. Any different cached connection is closed first, which works
     * because Java monitors are reentrant and closeConnection takes the same lock. The new holder
     * then gets a fresh idle task.
     */
    public static void cacheConnection(TcpEventConnection connection) {
        synchronized (lock) {
            FutureHolder current = cachedConnection.get();
            if (current != null && current.owner != connection) {
                closeConnection(current.owner);
            }
            FutureHolder newHolder = new FutureHolder(connection);
            newHolder.future = idleScheduler.schedule(
                    new RunnableTask(connection, 8), IDLE_CLOSE_MS, TimeUnit.MILLISECONDS);
            cachedConnection.set(newHolder);
        }
    }

    public static TcpEventConnection openConnection(String tcpAddress) throws IOException {
        synchronized (lock) {
            FutureHolder cached = cachedConnection.get();
            // A cached connection is reused only for an identical address string and only while it
            // is not closed. Cancelling its idle task keeps the task from firing while the caller
            // writes.
            if (cached != null && tcpAddress.equals(cached.owner.address)
                    && !cached.owner.closed) {
                if (cached.future != null) {
                    cached.future.cancel(false);
                    cached.future = null;
                }
                return cached.owner;
            }
            // A cached connection for another address, or one already closed, is closed and
            // dropped before a new one is dialed.
            if (cached != null) {
                closeConnection(cached.owner);
                cachedConnection.set(null);
            }
        }

        int lastColon = tcpAddress.lastIndexOf(':');
        if (lastColon <= 0 || lastColon >= tcpAddress.length() - 1) {
            Logger2.warn("Invalid TCP address: " + tcpAddress);
            return null;
        }

        String host = tcpAddress.substring(0, lastColon);
        int port;
        try {
            port = Integer.parseInt(tcpAddress.substring(lastColon + 1));
        } catch (NumberFormatException e) {
            Logger2.warn("Invalid TCP port: " + tcpAddress);
            return null;
        }

        Socket socket = new Socket();
        TcpEventConnection connection;
        byte[] frame;
        int frameLen;
        try {
            // The connect times out after 1000 ms and each read after 3000 ms; a timeout surfaces
            // as an IOException.
            socket.connect(new InetSocketAddress(host, port), 1000);
            socket.setSoTimeout(3000);

            connection = new TcpEventConnection(socket, tcpAddress);
            InputStream input = (InputStream) connection.inputStream;

            byte[] lenBuf = new byte[4];
            int read = 0;
            // A single read may return fewer bytes than requested, so the loop repeats until all
            // four length bytes arrive or the stream ends.
            while (read < 4) {
                int n = input.read(lenBuf, read, 4 - read);
                if (n < 0) {
                    Logger2.warn("unexpected EOF");
                    connection.close();
                    return null;
                }
                read += n;
            }
            // Big-endian decode; for example, bytes 00 00 00 05 give a length of 5.
            frameLen = ((lenBuf[0] & 0xFF) << 24) | ((lenBuf[1] & 0xFF) << 16)
                    | ((lenBuf[2] & 0xFF) << 8) | (lenBuf[3] & 0xFF);
            // Only frames of 1 to 1 048 576 bytes are accepted, which bounds the allocation below.
            if (frameLen <= 0 || frameLen > 1024 * 1024) {
                Logger2.warn("invalid frame size: " + frameLen);
                connection.close();
                return null;
            }

            frame = new byte[frameLen];
            read = 0;
            while (read < frameLen) {
                int n = input.read(frame, read, frameLen - read);
                if (n < 0) {
                    Logger2.warn("unexpected EOF");
                    connection.close();
                    return null;
                }
                read += n;
            }
        } catch (IOException e) {
            try {
                socket.close();
            } catch (IOException closeError) {
                e.addSuppressed(closeError);
            }
            throw e;
        }

        // The handshake frame is protobuf-encoded; field 2 carries the server's protocol version.
        int pos = 0;
        String version = null;
        while (pos < frameLen) {
            // Decodes the field key varint seven bits at a time, low group first, and stops at the
            // first byte whose high bit is clear.
            int key = 0;
            int shift = 0;
            for (int index = pos; index < frameLen; ) {
                byte b = frame[index++];
                key |= (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    break;
                }
                shift += 7;
            }
            int keyEnd;
            // A separate scan finds the last byte of the key, so the field's payload starts one
            // byte after it.
            for (keyEnd = pos; keyEnd < frameLen && (frame[keyEnd] & 0x80) != 0; keyEnd++) {
            }
            int fieldStart = keyEnd + 1;
            // The key splits into a field number and a wire type; for example, key byte 0x12 (18)
            // gives field 2 with wire type 2.
            int fieldNumber = key >> 3;
            int wireType = key & 7;

            // Wire type 0 is a varint value that is only skipped; the next position comes from
            // result[0], which readVarint fills.
            if (wireType == 0) {
                int[] result = new int[1];
                Preconditions.readVarint(frame, fieldStart, result);
                pos = result[0];
                continue;
            }
            // Any wire type other than 0 or 2 ends the parse, keeping whatever version was found
            // so far.
            if (wireType != 2) {
                break;
            }
            int[] result = new int[1];
            // Length-delimited field: readVarint returns the length and puts the payload start in
            // result[0]. For example, bytes 12 01 31 give field 2 with the one-byte string "1".
            int fieldLen = (int) Preconditions.readVarint(frame, fieldStart, result);
            int start = result[0];
            pos = start + fieldLen;
            // A field that claims to run past the frame end stops the parse before any
            // out-of-range read.
            if (pos > frameLen) {
                break;
            }
            if (fieldNumber == 2) {
                // If field 2 appears more than once, the last occurrence wins.
                version = new String(frame, start, fieldLen, StandardCharsets.UTF_8);
            }
        }

        // The match must be exact; a frame with no field 2 leaves version null and is rejected.
        if (PROTOCOL_VERSION.equals(version)) {
            return connection;
        }

        connection.close();
        Logger2.warn("bad protocol version: " + version);
        return null;
    }
}
