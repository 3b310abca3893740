/*
 * Outgoing data goes through send into sndQueue. drain then numbers segments into sndBuf as the
 * window allows and writes them out. input removes acked segments from sndBuf and files arriving
 * data into rcvBuf, from which consecutive segments move into rcvQueue for receive to copy out.
 * update must be called before drain, which does nothing until the first update. Sequence numbers
 * and clock values are compared by subtraction (a - b < 0), so they keep working after int
 * wraparound.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * One KCP conversation (the reliable ARQ protocol over UDP that KcpTransport carries): messages
 * are cut into segments of at most mtu - 24 bytes, numbered, acknowledged and resent on timeout or
 * after fastResend later acks, inside a send and receive window of windowSize segments.
 * Segments use KCP's little-endian 24-byte header: conv, cmd, frg, wnd, ts, sn, una, len.
 * update() sets the clock; drain() flushes what is due to a ListCollector. Not thread-safe:
 * KcpTransport calls it under its kcpLock.
 */
public final class KcpState {
    /**
     * conv 4, cmd 1, frg 1, wnd 2, ts 4, sn 4, una 4, len 4 bytes, in that order.
     */
    private static final int OVERHEAD = 24;
    private static final int CMD_PUSH = 81;
    private static final int CMD_ACK = 82;
    private static final int CMD_WASK = 83;
    private static final int CMD_WINS = 84;
    /**
     * Bits of probe, set by input or receive and sent as WASK or WINS on the next drain.
     */
    private static final int ASK_SEND = 1;
    private static final int ASK_TELL = 2;
    /**
     * A segment's transmission count at which state becomes -1.
     */
    private static final int DEAD_LINK = 20;

    public final int conv;
    /**
     * Largest datagram; after the 24-byte header, each segment carries up to 1376 bytes.
     */
    public int mtu = 1400;
    /** Send and receive window, in segments. */
    public int windowSize = 128;
    /**
     * 0 adds rxRto/8 to the first timeout and doubles a segment's rto on each timeout; 1 adds half
     * the segment's own rto; 2 or more adds half of rxRto.
     */
    public int noDelay;
    /**
     * Floor for rxRto.
     */
    public int minRto = 100;
    /**
     * Flush period in ms, and also the least variance term used in rxRto.
     */
    public int interval = 100;
    /** Acks that skip a segment before it is resent at once; 0 turns fast resend off. */
    public int fastResend;
    /** 1 ignores the congestion window, so only the peer's window limits sending. */
    public int noCongestionControl;
    /** When the next flush is due (KcpTransport's update loop compares it with the clock). */
    public int nextUpdate;
    /** -1 once a segment has been sent DEAD_LINK times without an ack. */
    public int state;

    /**
     * Oldest unacknowledged sn, or sndNxt when nothing is in flight.
     */
    private int sndUna;
    /**
     * sn given to the next segment that drain moves into sndBuf.
     */
    private int sndNxt;
    /**
     * sn that rcvQueue expects next; everything below it has been delivered in order.
     */
    private int rcvNxt;
    private int ssthresh = 2;
    private int rxRttval;
    private int rxSrtt;
    /**
     * Current retransmission timeout in ms, 200 until the first RTT sample.
     */
    private int rxRto = 200;
    /**
     * Congestion window in segments; it starts at 0 and is raised to 1 whenever it is below 1 at
     * the end of a drain.
     */
    private int cwnd;
    private int incr;
    private int probe;
    private int tsProbe;
    private int probeWait;
    /**
     * Peer's advertised free window, taken from every incoming segment header.
     */
    private int rmtWnd = 128;
    private int current;
    private boolean updated;

    /**
     * Messages cut into segments but not yet numbered or sent.
     */
    private final LinkedList<Segment> sndQueue = new LinkedList<>();
    /**
     * In-order segments ready for receive.
     */
    private final LinkedList<Segment> rcvQueue = new LinkedList<>();
    /**
     * Numbered segments, sent or about to be sent, awaiting ack and kept in sn order.
     */
    private final LinkedList<Segment> sndBuf = new LinkedList<>();
    /**
     * Segments that arrived ahead of a gap, kept sorted by sn.
     */
    private final LinkedList<Segment> rcvBuf = new LinkedList<>();
    /**
     * (sn, ts) pairs to acknowledge on the next drain.
     */
    private final ArrayList<int[]> ackList = new ArrayList<>();

    private static final class Segment {
        int conv;
        int cmd;
        int frg;
        int wnd;
        int ts;
        int sn;
        int una;
        /**
         * resendts is when to resend, rto is this segment's own timeout, fastack counts later acks
         * seen past it, and xmit counts transmissions so far.
         */
        int resendts;
        int rto;
        int fastack;
        int xmit;
        byte[] data;

        Segment(int size) {
            data = new byte[size];
        }
    }

    public KcpState(int conv) {
        this.conv = conv;
    }

    /**
     * 1400 - 24 = 1376 by default.
     */
    private int mss() {
        return mtu - OVERHEAD;
    }

    /**
     * Queues one message; negative when it is empty (-1) or needs more than 255 segments or more
     * than windowSize segments (-2).
     */
    public int send(byte[] buffer) {
        int len = buffer.length;
        if (len == 0) {
            return -1;
        }
        int mss = mss();
        // Ceiling division: 3000 bytes give (3000 + 1375) / 1376 = 3 segments of 1376, 1376 and
        // 248 bytes.
        int count = len <= mss ? 1 : (len + mss - 1) / mss;
        // frg is one byte, hence the 255 limit; rcvQueue holds at most windowSize segments, so a
        // longer message could not complete there.
        if (count > 255 || count > windowSize) {
            return -2;
        }
        int offset = 0;
        for (int i = 0; i < count; i++) {
            int size = Math.min(mss, len - offset);
            Segment seg = new Segment(size);
            System.arraycopy(buffer, offset, seg.data, 0, size);
            // frg counts down (2, 1, 0 for three segments); 0 marks the last part, which peekSize
            // and receive look for.
            seg.frg = count - i - 1;
            sndQueue.add(seg);
            offset += size;
        }
        return 0;
    }

    /** Size of the next whole message waiting to be read, or -1 when none is complete. */
    public int peekSize() {
        if (rcvQueue.isEmpty()) {
            return -1;
        }
        Segment first = rcvQueue.getFirst();
        // frg 0 at the head means a one-segment message.
        if (first.frg == 0) {
            return first.data.length;
        }
        // The head's frg tells how many parts follow; frg 2, for example, needs three queued
        // segments before the message is whole.
        if (rcvQueue.size() < first.frg + 1) {
            return -1;
        }
        int length = 0;
        for (Segment seg : rcvQueue) {
            length += seg.data.length;
            if (seg.frg == 0) {
                break;
            }
        }
        return length;
    }

    /** Copies the next whole message into buffer; its length, or negative when none fits. */
    public int receive(byte[] buffer) {
        int peek = peekSize();
        if (peek < 0) {
            return -2;
        }
        if (peek > buffer.length) {
            return -3;
        }
        // Taken before removal: the queue was full, so the peer may have been told a zero window.
        boolean recover = rcvQueue.size() >= windowSize;
        int length = 0;
        Iterator<Segment> it = rcvQueue.iterator();
        while (it.hasNext()) {
            Segment seg = it.next();
            System.arraycopy(seg.data, 0, buffer, length, seg.data.length);
            length += seg.data.length;
            it.remove();
            if (seg.frg == 0) {
                break;
            }
        }
        // Freeing queue room lets in-order segments waiting in rcvBuf move in.
        moveReceived();
        // The window had been full: tell the peer at once that it has room again.
        if (recover && rcvQueue.size() < windowSize) {
            probe |= ASK_TELL;
        }
        return length;
    }

    private void moveReceived() {
        while (!rcvBuf.isEmpty()) {
            Segment seg = rcvBuf.getFirst();
            // Stops at the first gap or when rcvQueue is full; rcvNxt advances once per moved
            // segment.
            if (seg.sn != rcvNxt || rcvQueue.size() >= windowSize) {
                break;
            }
            rcvBuf.removeFirst();
            rcvQueue.add(seg);
            rcvNxt++;
        }
    }

    /** Takes one datagram's segments; 0, or negative for a short, foreign or malformed one. */
    public int input(int size, byte[] data) {
        if (size < OVERHEAD) {
            return -1;
        }
        // Kept to tell, after the loop, whether the cumulative ack moved forward.
        int prevUna = sndUna;
        boolean gotAck = false;
        int maxAck = 0;
        int offset = 0;
        // One datagram may hold several segments packed back to back.
        while (size - offset >= OVERHEAD) {
            int segConv = readInt(data, offset);
            if (segConv != conv) {
                return -1;
            }
            int cmd = data[offset + 4] & 0xFF;
            int frg = data[offset + 5] & 0xFF;
            // wnd is a 16-bit little-endian field.
            int wnd = (data[offset + 6] & 0xFF) | (data[offset + 7] & 0xFF) << 8;
            int ts = readInt(data, offset + 8);
            int sn = readInt(data, offset + 12);
            int una = readInt(data, offset + 16);
            int len = readInt(data, offset + 20);
            offset += OVERHEAD;
            // A length read as negative, or one running past size, rejects the rest of the
            // datagram; segments before it have already been applied.
            if (len < 0 || size - offset < len) {
                return -2;
            }
            if (cmd != CMD_PUSH && cmd != CMD_ACK && cmd != CMD_WASK && cmd != CMD_WINS) {
                return -3;
            }
            rmtWnd = wnd;
            // una from any command is a cumulative ack: every segment in sndBuf below it is
            // dropped.
            parseUna(una);
            shrinkBuf();
            if (cmd == CMD_ACK) {
                // ts echoes our own send time, so current - ts is the round trip; a negative value
                // is skipped.
                if (current - ts >= 0) {
                    updateAck(current - ts);
                }
                parseAck(sn);
                shrinkBuf();
                // Keeps the highest acked sn seen in this datagram.
                if (!gotAck || sn - maxAck > 0) {
                    maxAck = sn;
                }
                gotAck = true;
            } else if (cmd == CMD_PUSH) {
                // Anything below rcvNxt + windowSize is acked, repeats included, so the peer stops
                // resending them; only sn >= rcvNxt is stored.
                if (sn - (rcvNxt + windowSize) < 0) {
                    ackList.add(new int[]{sn, ts});
                    if (sn - rcvNxt >= 0) {
                        Segment seg = new Segment(len);
                        System.arraycopy(data, offset, seg.data, 0, len);
                        seg.conv = segConv;
                        seg.cmd = cmd;
                        seg.frg = frg;
                        seg.wnd = wnd;
                        seg.ts = ts;
                        seg.sn = sn;
                        seg.una = una;
                        parseData(seg);
                    }
                }
            } else if (cmd == CMD_WASK) {
                // The peer asks for our window; it goes out as WINS on the next drain.
                probe |= ASK_TELL;
            }
            // Skips the payload to reach the next header.
            offset += len;
        }
        if (gotAck) {
            for (Segment seg : sndBuf) {
                // sndBuf is in sn order, so segments below maxAck come first. With maxAck 7 and 5,
                // 6 and 8 left, 5 and 6 each gain a fastack and the loop stops at 8.
                if (maxAck - seg.sn < 0) {
                    break;
                }
                if (maxAck != seg.sn) {
                    seg.fastack++;
                }
            }
        }
        // Congestion window: slow start up to ssthresh, then additive growth, never past the
        // peer's window.
        if (sndUna - prevUna > 0 && cwnd < rmtWnd) {
            // Runs only when sndUna moved forward.
            int mss = mss();
            if (cwnd < ssthresh) {
                cwnd++;
                incr += mss;
            } else {
                if (incr < mss) {
                    incr = mss;
                }
                // With mss 1376 and incr 1376, incr grows by 1376 + 86 to 2838; cwnd rises to
                // ceil(incr / mss) only once incr reaches (cwnd + 1) * mss.
                incr += (mss * mss) / incr + (mss / 16);
                if ((cwnd + 1) * mss <= incr) {
                    cwnd = (incr + mss - 1) / Math.max(mss, 1);
                }
            }
            if (cwnd > rmtWnd) {
                cwnd = rmtWnd;
                incr = rmtWnd * mss;
            }
        }
        return 0;
    }

    private void updateAck(int rtt) {
        // First sample: rtt 80 gives srtt 80, rttval 40 and rto = 80 + max(100, 160) = 240, inside
        // the 100 to 60000 clamp.
        if (rxSrtt == 0) {
            rxSrtt = rtt;
            rxRttval = rtt / 2;
        } else {
            int delta = Math.abs(rtt - rxSrtt);
            // Later samples are smoothed: the variance weighs the new delta by 1/4, and srtt
            // weighs the new rtt by 1/8.
            rxRttval = (3 * rxRttval + delta) / 4;
            rxSrtt = (7 * rxSrtt + rtt) / 8;
            if (rxSrtt < 1) {
                rxSrtt = 1;
            }
        }
        int rto = rxSrtt + Math.max(interval, 4 * rxRttval);
        rxRto = Math.min(Math.max(minRto, rto), 60000);
    }

    private void shrinkBuf() {
        sndUna = sndBuf.isEmpty() ? sndNxt : sndBuf.getFirst().sn;
    }

    private void parseAck(int sn) {
        // Acks outside [sndUna, sndNxt) are ignored.
        if (sn - sndUna < 0 || sn - sndNxt >= 0) {
            return;
        }
        Iterator<Segment> it = sndBuf.iterator();
        while (it.hasNext()) {
            Segment seg = it.next();
            if (seg.sn == sn) {
                it.remove();
                break;
            }
            // The buffer is sorted, so once past sn no match can follow.
            if (sn - seg.sn < 0) {
                break;
            }
        }
    }

    /**
     * Removes the leading segments below una; sorted order makes stopping at the first one at or
     * above it enough.
     */
    private void parseUna(int una) {
        Iterator<Segment> it = sndBuf.iterator();
        while (it.hasNext()) {
            if (it.next().sn - una < 0) {
                it.remove();
            } else {
                break;
            }
        }
    }

    private void parseData(Segment newSeg) {
        int sn = newSeg.sn;
        if (sn - (rcvNxt + windowSize) >= 0 || sn - rcvNxt < 0) {
            return;
        }
        // rcvBuf stays sorted by sn; a repeat is dropped.
        int index = rcvBuf.size();
        // Searches from the tail. With rcvBuf 4, 5, 7 and sn 6, it passes 7 (index becomes 2),
        // stops at 5, and inserts at 2.
        Iterator<Segment> it = rcvBuf.descendingIterator();
        while (it.hasNext()) {
            Segment seg = it.next();
            if (seg.sn == sn) {
                return;
            }
            if (sn - seg.sn > 0) {
                break;
            }
            index--;
        }
        rcvBuf.add(index, newSeg);
        moveReceived();
    }

    /** Sets the clock; the first call also makes the first flush due at once. */
    public void update(long currentMillis) {
        // Truncated to int; the subtraction compares keep working across wraparound.
        current = (int) currentMillis;
        if (!updated) {
            updated = true;
            nextUpdate = current;
        }
    }

    /**
     * Writes what is due (acks, window probes, new, timed-out and fast-resent segments) to
     * collector, packing segments into datagrams of at most mtu bytes, and moves the next flush
     * on by interval when this one was due.
     */
    public void drain(ListCollector collector) {
        if (!updated) {
            return;
        }
        // With nextUpdate 1000, interval 100 and current 1350, the first step gives 1100, which is
        // still behind, so nextUpdate becomes 1450.
        if (current - nextUpdate >= 0) {
            nextUpdate += interval;
            if (current - nextUpdate >= 0) {
                nextUpdate = current + interval;
            }
        }
        // write emits before a datagram would pass mtu, so the buffer never holds more than one
        // datagram.
        byte[] buffer = new byte[mtu * 3];
        int[] position = {0};
        // Free room in rcvQueue, advertised in every outgoing header.
        int wnd = rcvQueue.size() < windowSize ? windowSize - rcvQueue.size() : 0;

        // One header-only segment is reused for every ack and probe; its una = rcvNxt is our
        // cumulative ack.
        Segment ack = new Segment(0);
        ack.conv = conv;
        ack.cmd = CMD_ACK;
        ack.wnd = wnd;
        ack.una = rcvNxt;
        for (int[] entry : ackList) {
            ack.sn = entry[0];
            ack.ts = entry[1];
            write(ack, buffer, position, collector);
        }
        ackList.clear();

        // A zero window on the far side is probed, waiting 7 s at first and up to 120 s.
        if (rmtWnd == 0) {
            if (probeWait == 0) {
                probeWait = 7000;
                tsProbe = current + probeWait;
            } else if (current - tsProbe >= 0) {
                // The wait grows by half each time (7000, 10500, 15750 ms) until it reaches
                // 120000.
                probeWait = Math.min(probeWait + probeWait / 2, 120000);
                tsProbe = current + probeWait;
                probe |= ASK_SEND;
            }
        } else {
            tsProbe = 0;
            probeWait = 0;
        }
        if ((probe & ASK_SEND) != 0) {
            ack.cmd = CMD_WASK;
            write(ack, buffer, position, collector);
        }
        if ((probe & ASK_TELL) != 0) {
            ack.cmd = CMD_WINS;
            write(ack, buffer, position, collector);
        }
        // Probes are one-shot; input or receive must set them again.
        probe = 0;

        int window = Math.min(windowSize, rmtWnd);
        if (noCongestionControl == 0) {
            window = Math.min(cwnd, window);
        }
        // Numbers queued segments while sndNxt < sndUna + window; sndUna 10 with window 4 admits
        // sn 10 to 13.
        while (sndNxt - (sndUna + window) < 0 && !sndQueue.isEmpty()) {
            Segment seg = sndQueue.removeFirst();
            seg.conv = conv;
            seg.cmd = CMD_PUSH;
            seg.wnd = wnd;
            seg.ts = current;
            seg.sn = sndNxt++;
            seg.una = rcvNxt;
            seg.resendts = current;
            seg.rto = rxRto;
            seg.fastack = 0;
            seg.xmit = 0;
            sndBuf.add(seg);
        }

        // With fastResend 0, no fastack count can reach the threshold.
        int resent = fastResend > 0 ? fastResend : Integer.MAX_VALUE;
        // noDelay 0 delays the first timeout by rxRto/8, e.g. 25 ms when rxRto is 200.
        int rtoMin = noDelay == 0 ? rxRto >> 3 : 0;
        boolean change = false;
        boolean lost = false;
        for (Segment seg : sndBuf) {
            boolean needSend = false;
            if (seg.xmit == 0) {
                needSend = true;
                seg.xmit++;
                seg.rto = rxRto;
                seg.resendts = current + seg.rto + rtoMin;
            } else if (current - seg.resendts >= 0) {
                needSend = true;
                seg.xmit++;
                if (noDelay == 0) {
                    seg.rto += Math.max(seg.rto, rxRto);
                } else {
                    int step = noDelay < 2 ? seg.rto : rxRto;
                    seg.rto += step / 2;
                }
                seg.resendts = current + seg.rto;
                lost = true;
            } else if (seg.fastack >= resent) {
                needSend = true;
                seg.xmit++;
                seg.fastack = 0;
                seg.resendts = current + seg.rto;
                change = true;
            }
            if (needSend) {
                seg.ts = current;
                seg.wnd = wnd;
                seg.una = rcvNxt;
                write(seg, buffer, position, collector);
                // state is only set here; sending goes on regardless.
                if (seg.xmit >= DEAD_LINK) {
                    state = -1;
                }
            }
        }
        // Sends the last, partly filled datagram.
        if (position[0] > 0) {
            emit(buffer, position, collector);
        }

        int mss = mss();
        // A fast resend sets ssthresh to half the segments in flight, at least 2; 10 in flight
        // with fastResend 2 gives ssthresh 5 and cwnd 7.
        if (change) {
            int inflight = sndNxt - sndUna;
            ssthresh = Math.max(inflight / 2, 2);
            cwnd = ssthresh + resent;
            incr = cwnd * mss;
        }
        // A timeout restarts slow start from one segment, with ssthresh at half of this flush's
        // window.
        if (lost) {
            ssthresh = Math.max(window / 2, 2);
            cwnd = 1;
            incr = mss;
        }
        if (cwnd < 1) {
            cwnd = 1;
            incr = mss;
        }
    }

    private void write(Segment seg, byte[] buffer, int[] position, ListCollector collector) {
        // Datagrams hold whole segments: the current one is sent when this segment would push it
        // past mtu.
        if (position[0] + OVERHEAD + seg.data.length > mtu) {
            emit(buffer, position, collector);
        }
        int p = position[0];
        writeInt(buffer, p, seg.conv);
        buffer[p + 4] = (byte) seg.cmd;
        buffer[p + 5] = (byte) seg.frg;
        // Only the low 16 bits of wnd go out.
        buffer[p + 6] = (byte) seg.wnd;
        buffer[p + 7] = (byte) (seg.wnd >> 8);
        writeInt(buffer, p + 8, seg.ts);
        writeInt(buffer, p + 12, seg.sn);
        writeInt(buffer, p + 16, seg.una);
        writeInt(buffer, p + 20, seg.data.length);
        System.arraycopy(seg.data, 0, buffer, p + OVERHEAD, seg.data.length);
        position[0] = p + OVERHEAD + seg.data.length;
    }

    private static void emit(byte[] buffer, int[] position, ListCollector collector) {
        if (position[0] == 0) {
            return;
        }
        // Copies exactly the written bytes, so the buffer can be refilled from position 0.
        byte[] datagram = new byte[position[0]];
        System.arraycopy(buffer, 0, datagram, 0, position[0]);
        collector.add(datagram);
        position[0] = 0;
    }

    /**
     * Little-endian, matching writeInt.
     */
    private static int readInt(byte[] data, int offset) {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8
                | (data[offset + 2] & 0xFF) << 16 | (data[offset + 3] & 0xFF) << 24;
    }

    private static void writeInt(byte[] buffer, int offset, int value) {
        buffer[offset] = (byte) value;
        buffer[offset + 1] = (byte) (value >> 8);
        buffer[offset + 2] = (byte) (value >> 16);
        buffer[offset + 3] = (byte) (value >> 24);
    }
}
