package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BufferPool {
    public static final Segment EMPTY_BUFFER = new Segment(new byte[0], 0, 0, false, false);
    /**
     * The result is always a power of two, so it can serve as a bit mask. With 4 CPUs, 2*4-1 = 7
     * gives 4 buckets, and with 1 CPU it gives 1 bucket and mask 0.
     */
    public static final int POOL_SIZE = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
    public static final AtomicReference[] pool;

    public static final Segment obtain() {
        long threadId = Thread.currentThread().getId();
        // Threads are spread by id. Thread 13 with 4 buckets lands in bucket 13 & 3 = 1.
        int index = (int) (threadId & (POOL_SIZE - 1));
        AtomicReference head = pool[index];

        // Swapping in EMPTY_BUFFER marks the bucket as busy. Seeing it back means another thread
        // holds the bucket, so a fresh segment is made.
        Segment firstRef = (Segment) head.getAndSet(EMPTY_BUFFER);
        if (firstRef == EMPTY_BUFFER) {
            // Another thread is currently writing to or recycling this element.
            return new Segment();
        }

        if (firstRef == null) {
            // Head is null, set it to null again for other threads to write to this element.
            head.set(null);
            return new Segment();
        }

        // Replace the head with the next element.
        head.set(firstRef.next);
        firstRef.next = null;
        // In a pooled head, limit holds the byte count of the chain, so it is reset before the
        // segment is handed out.
        firstRef.limit = 0;
        return firstRef;
    }

    static {
        AtomicReference[] buckets = new AtomicReference[POOL_SIZE];
        for (int i = 0; i < buckets.length; i++) {
            buckets[i] = new AtomicReference();
        }
        pool = buckets;
    }

    public static final void recycle(Segment segment) {
        // Only unlinked segments may be pooled. Shared segments are dropped.
        if (segment.next != null || segment.prev != null) {
            Logger2.throwIllegalArgument("Failed requirement.");
            return;
        }
        if (segment.shared) {
            return;
        } else {
            long threadId = Thread.currentThread().getId();
            int index = (int) (threadId & (POOL_SIZE - 1));

            AtomicReference head = pool[index];
            Segment next = (Segment) head.getAndSet(EMPTY_BUFFER);
            if (next == EMPTY_BUFFER) {
                // Another thread is currently writing to or recycling this element.
                return;
            }

            // The head's limit is the pooled byte total. Each recycled segment adds 8192, so a
            // bucket is refused once it holds 65536 bytes, which is 8 segments.
            int limit = next != null ? next.limit : 0;
            if (limit >= 65536) {
                // Pool for this bucket is full; put head back
                head.set(next);
                return;
            }

            // Link this element to the next one and replace the head with this element
            segment.next = next;
            segment.pos = 0;
            segment.limit = limit + 8192;
            head.set(segment);
        }
    }
}
