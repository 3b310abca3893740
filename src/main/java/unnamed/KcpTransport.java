/*
 * Runs a reliable KCP byte stream over a non-blocking UDP channel to one remote address, with
 * forward error correction on output. open resolves host:port, builds the transport and starts its
 * update thread; send queues data into KcpState, and sendPending drains segments through
 * ParityEncoder onto the wire. Incoming datagrams arrive via receiveDatagram and pass through
 * handleDatagram into KcpState. readExact or receiveWithTimeout then take them out, either from
 * readBuffer when fillReadBuffer has staged them or from KcpState directly. kcpLock guards
 * KcpState and, where both are held, is taken before bufferLock, which guards readBuffer, readPos
 * and writePos.
 */
package unnamed;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.Selector;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public final class KcpTransport implements AutoCloseable {
    public final DatagramChannel channel;
    public final Selector selector;
    public final InetSocketAddress remoteAddress;
    /**
     * Set once by close; sendPending stops sending once it is true.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    /**
     * Guarded by kcpLock in the send and receive paths.
     */
    public final KcpState kcp;
    public final ShardDecoder fragmenter;
    public final ParityEncoder fec;
    /**
     * Scratch space for one datagram, used only under selectLock; 65536 bytes holds any UDP
     * payload.
     */
    public final byte[] receiveBuffer = new byte[65536];
    public final ReentrantLock selectLock = new ReentrantLock();
    /**
     * Set after the first datagram accepted from the remote; only shown in readExact's timeout
     * message.
     */
    public volatile boolean receivedDatagram;

    /**
     * Daemon thread started in the constructor and interrupted by close; as a daemon it does not
     * keep the JVM running.
     */
    public final Thread updateThread;

    /**
     * Unread stream bytes lie in [readPos, writePos); both reset to 0 when drained, and the array
     * only grows.
     */
    public byte[] readBuffer = new byte[4096];
    public int readPos;
    public int writePos;
    public final Object bufferLock = new Object();
    public final Object kcpLock = new Object();

    public KcpTransport(DatagramChannel channel, Selector selector,
                        InetSocketAddress remote, int conv, RateConfig rateConfig) {
        this.channel = channel;
        this.selector = selector;
        this.remoteAddress = remote;

        // KCP tuning: no-delay mode, fast resend, no congestion window
        this.kcp = new KcpState(conv);
        this.kcp.mtu = 1376;
        this.kcp.windowSize = 128;
        this.kcp.noDelay = 1;
        this.kcp.minRto = 30;
        // Evaluates to 10 ms: min(10, 5000) is 10 and max(10, 10) is 10.
        this.kcp.interval = Math.max(10, Math.min(10, 5000));
        this.kcp.fastResend = 2;
        this.kcp.noCongestionControl = 1;

        // Forward error correction: 10 data shards, parity shards scaled by the rate
        float rate = rateConfig.rate;
        ParityEncoder encoder = new ParityEncoder();
        encoder.position = 1;
        encoder.data = new ArrayList<>();
        // Ten data shards per group; Math.max(1, 10) is 10.
        int dataShards = encoder.total = Math.max(1, 10);
        if (rate <= 0.0F) {
            encoder.parityCount = 0;
        } else {
            // Parity shards are round(10 * rate) but at least 1: rate 0.3 gives 3, and rate 0.02
            // gives round(0.2) = 0, raised to 1.
            encoder.parityCount = Math.max(1, Math.round(dataShards * rate));
        }
        this.fec = encoder;
        this.fragmenter = new ShardDecoder(1);

        // Started last, after kcp and fec are set, since the task is handed this transport.
        this.updateThread = new Thread(new RunnableTask(this, 9), "KcpTransport-update");
        this.updateThread.setDaemon(true);
        this.updateThread.start();
    }

    /**
     * Returns null for a malformed address or a host with no addresses; any other failure closes
     * the channel and selector and is rethrown unchanged.
     */
    public static KcpTransport open(String address, RateConfig rateConfig) {
        DatagramChannel channel = null;
        Selector selector = null;
        try {
            // Splits at the last colon, so "host:4000" gives sep 4; no colon (-1), a leading colon
            // (0) or a trailing colon all fail here.
            int sep = address.lastIndexOf(':');
            if (sep <= 0 || sep >= address.length() - 1) {
                Logger2.warn("Invalid address: " + address);
                return null;
            }
            String host = address.substring(0, sep);
            int port;
            try {
                port = Integer.parseInt(address.substring(sep + 1));
            } catch (NumberFormatException e) {
                Logger2.warn("Invalid port: " + address);
                return null;
            }
            channel = DatagramChannel.open();
            channel.configureBlocking(false);
            selector = Selector.open();
            // Registers for OP_READ (1) so receiveDatagram can wait in select.
            channel.register(selector, 1);
            InetAddress[] addresses = InetAddress.getAllByName(host);
            if (addresses.length == 0) {
                Logger2.warn("no addresses for " + host);
                closeQuietly(selector);
                closeQuietly(channel);
                return null;
            }
            InetSocketAddress selected = null;
            // The first IPv4 address wins; otherwise the first address returned is used.
            for (InetAddress candidate : addresses) {
                if (candidate instanceof Inet4Address) {
                    selected = new InetSocketAddress(candidate, port);
                    break;
                }
            }
            if (selected == null) {
                selected = new InetSocketAddress(addresses[0], port);
            }
            // OR-ing with 1 makes the conversation id odd and so never zero; for example, 4
            // becomes 5.
            int conv = new Random().nextInt() | 1;
            KcpTransport transport = new KcpTransport(channel, selector, selected, conv, rateConfig);
            // An initial update followed by sendPending sends whatever KcpState queued before the
            // caller gets the transport.
            transport.kcp.update(System.currentTimeMillis());
            transport.sendPending();
            return transport;
        } catch (Throwable t) {
            // closeQuietly skips nulls, so this also covers failures before either resource was
            // opened.
            closeQuietly(selector);
            closeQuietly(channel);
            throw sneakyThrow(t);
        }
    }

    /**
     * Close errors are swallowed so cleanup does not replace the failure being handled.
     */
    private static void closeQuietly(AutoCloseable resource) {
        if (resource == null) return;
        try {
            resource.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Null, empty or over 536870912 bytes (512 MiB) input is logged and dropped; a negative
     * KcpState.send result becomes an IOException thrown unchecked.
     */
    public final void send(byte[] data) {
        try {
            if (data != null && data.length != 0) {
                if (data.length <= 536870912) {
                    synchronized (kcpLock) {
                        int rc = kcp.send(data);
                        if (rc < 0) {
                            throw new IOException("kcp send failed: " + rc);
                        }
                    }
                    // Flushed after leaving kcpLock; sendPending takes the lock only to drain and
                    // then sends without it.
                    sendPending();
                } else {
                    Logger2.warn("payload too large");
                }
            } else {
                Logger2.warn("empty payload");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Moves each complete KcpState message into readBuffer at writePos, stopping when none is
     * waiting or receive returns nothing; kcpLock is taken before bufferLock.
     */
    public final void fillReadBuffer() {
        synchronized (kcpLock) {
            synchronized (bufferLock) {
                while (true) {
                    int size = kcp.peekSize();
                    if (size <= 0) break;
                    try {
                        ensureReadCapacity(size);
                    } catch (IOException e) {
                        ViewFinder.logError("KCP read buffer: " + e.getMessage());
                        break;
                    }
                    byte[] temp = new byte[size];
                    int received = kcp.receive(temp);
                    if (received > 0) {
                        System.arraycopy(temp, 0, readBuffer, writePos, received);
                        writePos += received;
                    } else break;
                }
            }
        }
    }

    /**
     * Grows readBuffer to fit writePos + additionalLength, quadrupling below 64 KiB and doubling
     * above, capped at 512 MiB, keeping bytes [0, writePos). Example: a 4096-byte buffer with
     * writePos 4000 that needs 200 more grows to 16384. Past the cap it only logs and returns.
     */
    public final void ensureReadCapacity(int additionalLength) throws IOException {
        int required = writePos + additionalLength;
        if (required > 536870912) {
            Logger2.warn(MiscUtils.concatStringInt("message too large: ", required));
            return;
        }
        if (required > readBuffer.length) {
            int newSize = readBuffer.length;
            while (newSize < required) {
                if (newSize < 64 * 1024) newSize *= 4;
                else newSize *= 2;
            }
            newSize = Math.min(newSize, 536870912);
            byte[] newBuffer = new byte[newSize];
            System.arraycopy(readBuffer, 0, newBuffer, 0, writePos);
            readBuffer = newBuffer;
        }
    }

    /**
     * Blocks until exactly length bytes are read and throws SocketTimeoutException after 15
     * seconds without progress; length <= 0 gives an empty array, and over 512 MiB gives null.
     */
    public final byte[] readExact(int length) throws SocketTimeoutException {
        if (length <= 0) return new byte[0];
        if (length > 536870912) {
            Logger2.warn(MiscUtils.concatStringInt("stream read too large: ", length));
            return null;
        }
        byte[] result = new byte[length];
        int read = 0;
        // Math.max(1, 15000) is 15000 ms; the deadline restarts on each copied chunk and each
        // datagram wait that does not time out.
        long deadline = System.currentTimeMillis() + Math.max(1, 15000);
        while (read < length) {
            // Staged bytes are served first so stream order holds, then KcpState is read directly
            // for the rest.
            fillReadBuffer();
            synchronized (bufferLock) {
                int available = writePos - readPos;
                if (available > 0) {
                    int toCopy = Math.min(length - read, available);
                    System.arraycopy(readBuffer, readPos, result, read, toCopy);
                    readPos += toCopy;
                    read += toCopy;
                    // Rewinding when drained lets writePos restart at 0 instead of creeping toward
                    // the end of the array.
                    if (readPos >= writePos) {
                        readPos = 0;
                        writePos = 0;
                    }
                    deadline = System.currentTimeMillis() + Math.max(1, 15000);
                    continue;
                }
            }
            synchronized (kcpLock) {
                int chunk = kcp.peekSize();
                if (chunk > 0) {
                    // Asks KcpState for no more than the bytes still needed.
                    byte[] temp = new byte[Math.min(chunk, length - read)];
                    int received = kcp.receive(temp);
                    if (received > 0) {
                        System.arraycopy(temp, 0, result, read, received);
                        read += received;
                        deadline = System.currentTimeMillis() + Math.max(1, 15000);
                        continue;
                    }
                }
            }
            if (System.currentTimeMillis() >= deadline) {
                throw new SocketTimeoutException("KCP stream idle timeout need=" +
                        length + " got=" + read + " datagram=" + receivedDatagram);
            }
            try {
                long remaining = Math.max(1, deadline - System.currentTimeMillis());
                // Waits for one datagram within what is left of the deadline; a timeout is ignored
                // here and checked on the next pass.
                receiveDatagram(remaining);
                deadline = System.currentTimeMillis() + Math.max(1, 15000);
            } catch (SocketTimeoutException ignored) {
            }
            // Sends any output KcpState queued while handling input, on every pass.
            sendPending();
        }
        return result;
    }

    /**
     * Returns whatever data arrives first, trimmed to size, or throws SocketTimeoutException when
     * none arrives within timeoutMs; a non-positive timeout throws at once.
     */
    public final byte[] receiveWithTimeout(int timeoutMs) throws SocketTimeoutException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        byte[] result = new byte[4096];
        int totalRead = 0;
        while (System.currentTimeMillis() < deadline) {
            long remainingTime = deadline - System.currentTimeMillis();
            long selectStart = System.currentTimeMillis();
            // This works out to the overall deadline, so one inner pass can use all the remaining
            // time.
            long selectDeadline = Math.max(0L, remainingTime) + selectStart;
            int bytesCopied;
            while (true) {
                // Takes all staged bytes at once and resets the buffer, then stops.
                synchronized (bufferLock) {
                    int available = writePos - readPos;
                    bytesCopied = available;
                    if (available > 0) {
                        byte[] buffered = new byte[available];
                        System.arraycopy(readBuffer, readPos, buffered, 0, available);
                        readPos = 0;
                        writePos = 0;
                        if (totalRead + bytesCopied > result.length) {
                            // Grows to the larger of double the size or the exact need: 4096 bytes
                            // with 3000 held and 2000 arriving gives 8192.
                            int expandedSize = Math.max(result.length * 2, totalRead + bytesCopied);
                            byte[] expandedResult = new byte[expandedSize];
                            System.arraycopy(result, 0, expandedResult, 0, totalRead);
                            result = expandedResult;
                        }
                        System.arraycopy(buffered, 0, result, totalRead, bytesCopied);
                        totalRead += bytesCopied;
                        break;
                    }
                }
                // Without staged bytes, one KcpState message is taken directly.
                synchronized (kcpLock) {
                    int nextSize = kcp.peekSize();
                    if (nextSize > 0) {
                        byte[] temp = new byte[nextSize];
                        bytesCopied = kcp.receive(temp);
                        if (bytesCopied > 0) {
                            if (totalRead + bytesCopied > result.length) {
                                int expandedSize = Math.max(result.length * 2, totalRead + bytesCopied);
                                byte[] expandedResult = new byte[expandedSize];
                                System.arraycopy(result, 0, expandedResult, 0, totalRead);
                                result = expandedResult;
                            }
                            System.arraycopy(temp, 0, result, totalRead, bytesCopied);
                            totalRead += bytesCopied;
                            break;
                        }
                    }
                }
                // Zero means nothing arrived before selectDeadline; the outer loop then rechecks
                // the overall deadline.
                if (System.currentTimeMillis() >= selectDeadline) {
                    bytesCopied = 0;
                    break;
                }
                try {
                    receiveDatagram(selectDeadline - System.currentTimeMillis());
                } catch (SocketTimeoutException e) {
                }
                sendPending();
            }
            if (bytesCopied > 0) {
                // Copies only totalRead bytes so the caller gets no padding.
                byte[] finalResult = new byte[totalRead];
                System.arraycopy(result, 0, finalResult, 0, totalRead);
                return finalResult;
            }
            if (bytesCopied < 0) {
                break;
            }
        }
        throw new SocketTimeoutException("receive timeout");
    }

    /**
     * Waits up to timeoutMs for one datagram, drops it unless it comes from remoteAddress, and
     * passes a copy to handleDatagram. A non-positive timeout, or a select that returns zero as
     * after close's wakeup, throws SocketTimeoutException.
     */
    public final void receiveDatagram(long timeoutMs) throws SocketTimeoutException {
        try {
            if (timeoutMs <= 0L) throw new SocketTimeoutException();
            // selectLock lets only one thread use the selector and receiveBuffer at a time.
            selectLock.lock();
            try {
                int ready = selector.select(timeoutMs);
                if (ready == 0) {
                    throw new SocketTimeoutException();
                }
                // Without clearing, the key would stay selected and later selects would not count
                // it again.
                selector.selectedKeys().clear();
                ByteBuffer buf = ByteBuffer.wrap(receiveBuffer);
                SocketAddress sender = channel.receive(buf);
                // A non-blocking receive returns null when nothing is queued.
                if (sender == null) return;
                int packetLen = buf.position();
                boolean isRemote = (remoteAddress == null || remoteAddress.equals(sender));
                if (!isRemote) {
                    return;
                }
                receivedDatagram = true;
                // Copied out because the next receive reuses receiveBuffer.
                byte[] packet = new byte[packetLen];
                System.arraycopy(receiveBuffer, 0, packet, 0, packetLen);
                handleDatagram(packet);
            } finally {
                selectLock.unlock();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Drains KcpState under kcpLock, then sends outside the lock so network I/O does not block
     * readers. Each segment goes through ParityEncoder under the encoder's monitor, and its output
     * plus any encoded blocks are sent to remoteAddress. A failed send is logged and the remaining
     * segments are still tried.
     */
    public final void sendPending() {
        ArrayList<byte[]> pending = new ArrayList<>();
        synchronized (kcpLock) {
            kcp.drain(new ListCollector(pending));
        }
        int len = pending.size();
        for (int i = 0; i < len; i++) {
            byte[] segment = pending.get(i);
            ParityEncoder parityEncoder = fec;
            InetSocketAddress target = remoteAddress;
            // Once closed, the remaining segments are skipped rather than sent.
            if (closed.get() || target == null) continue;
            try {
                ArrayList<byte[]> outgoing = new ArrayList<byte[]>();
                synchronized (parityEncoder) {
                    outgoing.addAll(parityEncoder.addBlock(segment));
                    // encodeBlocks runs only when the encoder's data list is not empty.
                    outgoing.addAll(((ArrayList) parityEncoder.data).isEmpty() ?
                            new ArrayList<byte[]>() :
                            parityEncoder.encodeBlocks());
                }
                for (byte[] datagram : outgoing) {
                    channel.send(ByteBuffer.wrap(datagram), target);
                }
            } catch (IOException io) {
                ViewFinder.logError("KCP UDP send failed: " + io.getMessage());
            }
        }
    }

    public final void handleDatagram(byte[] data) throws IOException {
        synchronized (kcpLock) {
            // Datagrams starting with the FEC marker are reassembled before reaching KCP
            int version = data.length >= 2
                    ? ((data[0] & 0xFF) << 8) | (data[1] & 0xFF)
                    : -1;
            // The first two bytes are read big-endian, so 0x01, 0x02 gives 258; shorter datagrams
            // get -1 and go straight to KcpState.
            if (version != 20814) {
                kcp.input(data.length, data);
                return;
            }

            FrameData frame = OpenHelperUtil.parseFrame(data);
            // Each shard the decoder returns is fed to KcpState in order.
            for (byte[] shard : (ArrayList<byte[]>) fragmenter.decode(frame)) {
                kcp.input(shard.length, shard);
            }
        }
    }

    /**
     * Only the first call acts: it interrupts the update thread and then closes the channel and
     * selector, ignoring errors.
     */
    @Override
    public final void close() {
        Selector sel = selector;
        if (closed.compareAndSet(false, true)) {
            Thread th = updateThread;
            if (th != null) {
                th.interrupt();
            }
            try {
                // The wakeup makes a blocked select return zero, so receiveDatagram ends with a
                // timeout.
                sel.wakeup();
                channel.close();
            } catch (Exception ignored) {
            }
            try {
                sel.close();
            } catch (Exception ignored) {
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
