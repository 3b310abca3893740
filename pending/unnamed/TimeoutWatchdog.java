package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class TimeoutWatchdog extends Timeout {

    /**
     * head is a sentinel created lazily; real entries start at head.next, sorted by time
     * remaining.
     */
    public static TimeoutWatchdog head;
    public boolean inQueue;
    public TimeoutWatchdog next;
    public long timeoutAt;
    /**
     * 60000 ms times 1000000 gives 60000000000 ns, the same idle period.
     */
    public static final long IDLE_TIMEOUT_MILLIS = 60000;
    public static final long IDLE_TIMEOUT_NANOS = 60000 * 1000000L;
    /**
     * One lock and condition, shared by all instances, guard head, next, inQueue and timeoutAt.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();

    /**
     * Returns true only when the node was queued but is no longer linked, meaning the watchdog
     * already removed it as timed out.
     */
    public final boolean cancel() {
        ReentrantLock lock = TimeoutWatchdog.lock;
        lock.lock();
        try {
            if (!inQueue) return false;
            inQueue = false;
            // The search starts at the sentinel and compares prev.next, so head itself is never
            // unlinked.
            for (TimeoutWatchdog prev = head;
                 prev != null;
                 prev = prev.next) {
                if (prev.next == this) {
                    prev.next = next;
                    next = null;
                    return false;
                }
            }
            return true;
        } finally {
            lock.unlock();
        }
    }

    public void onTimeout() {

    }

    public final void enter() {
        long timeoutNanos = inheritedTimeoutNanos;
        boolean hasDeadline = inheritedHasDeadline;
        if (timeoutNanos == 0L && !hasDeadline) {
            return; // No timeout or deadline configured. Don't bother scheduling a timeout.
        }

        ReentrantLock lock = TimeoutWatchdog.lock;
        lock.lock();
        try {
            // Entering twice without cancel throws; cancel is what clears inQueue.
            if (inQueue) throw new IllegalStateException("Unbalanced enter/exit");
            inQueue = true;
            if (head == null) {
                // Start the watchdog thread and create the head node when the first timeout is scheduled.
                head = new TimeoutWatchdog();
                Thread watchdogThread = new WatchdogThread("Okio Watchdog");
                watchdogThread.setDaemon(true);
                watchdogThread.start();
            }

            long now = System.nanoTime();
            if (timeoutNanos != 0L && hasDeadline) {
                // Compute the earliest event; either timeout or deadline. Because nanoTime can wrap around,
                // Math.min() is undefined for absolute values, but meaningful for relative ones.
                timeoutAt = now + Math.min(timeoutNanos, deadlineNanos() - now);
            } else if (timeoutNanos != 0L) {
                timeoutAt = now + timeoutNanos;
            } else if (hasDeadline) {
                timeoutAt = deadlineNanos();
            } else {
                throw new AssertionError();
            }

            // Ordering uses time remaining from now, not absolute nanoTime, so wraparound cannot
            // misorder nodes.
            long remainingNanos = timeoutAt - now;

            // Insert the node in sorted order.
            TimeoutWatchdog prev = head;
            while (true) {
                // Strict less-than places a node after existing ones with equal remaining time.
                // Example: queued 500, new 300 is inserted first.
                if (prev.next == null || remainingNanos < prev.next.timeoutAt - now) {
                    break;
                }
                prev = prev.next;
            }
            next = prev.next;
            prev.next = this;

            // Wake up the watchdog thread when the node was inserted at the front of the queue.
            if (prev == head) {
                condition.signal();
            }
        } finally {
            lock.unlock();
        }
    }

}
