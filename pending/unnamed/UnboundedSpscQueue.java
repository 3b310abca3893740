/*
 * Queue for exactly one producer thread and one consumer thread that never fills up. Each segment
 * has 2^n element slots plus one extra last slot that links to the next segment. The producer
 * writes into producerBuffer and advances producerIndex. When the segment has no room, it
 * allocates a new segment of the same length, links it, and leaves JUMP_MARKER where the consumer
 * will next look in the old segment. The consumer treats a non-null slot as ready, clears each
 * slot it takes, and follows markers into the next segment. Only offer, offerWithResize, poll,
 * peek, size, isEmpty and clear work; the other Queue methods throw.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Single-producer single-consumer queue built from linked array segments; the last slot of a full
 * segment points to the next one.
 */
public final class UnboundedSpscQueue implements Queue {
    /**
     * Upper bound for lookAheadStep, read from the named system property and defaulting to 4096.
     */
    public static final int LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    // Placed in a slot to tell the consumer to continue in the next segment
    public static final Object JUMP_MARKER = new Object();
    public AtomicReferenceArray producerBuffer;
    public final int producerMask;
    public final int lookAheadStep;
    public AtomicReferenceArray consumerBuffer;
    public final int consumerMask;
    /**
     * Producer-only bound: indices below it are known to have free slots, so offer writes to them
     * without reading the array.
     */
    public long producerLookAhead;
    public final AtomicLong producerIndex;
    public final AtomicLong consumerIndex;

    /**
     * If the capacity rounds to 16, the array has 17 slots with slot 16 reserved for the link, the
     * masks are 15, lookAheadStep is min(16/4, 4096) = 4, and producerLookAhead is 14.
     */
    public UnboundedSpscQueue(int capacity) {
        int pow2 = LiveUtils.nextPowerOfTwo(capacity);
        AtomicReferenceArray array = this.producerBuffer = new AtomicReferenceArray<>(pow2 + 1);
        this.producerMask = pow2 - 1;
        this.lookAheadStep = Math.min(pow2 / 4, LOOKAHEAD_STEP);
        this.consumerBuffer = array;
        this.consumerMask = pow2 - 1;
        this.producerLookAhead = pow2 - 2;
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
    }

    // Offers two values into adjacent slots, moving to a new segment when there is no room
    public final void offerWithResize(rx.internal.operators.QmvHKK element, Object value) {
        AtomicReferenceArray array = this.producerBuffer;
        AtomicLong producerIdx = this.producerIndex;
        long index = producerIdx.get();
        long next = 2L + index;
        int mask = this.producerMask;
        // The pair only fits in place if the slot two positions ahead is still empty; the consumer
        // frees slots in order, so the slots before it are free too.
        if (array.get((int) next & mask) == null) {
            int slot = (int) index & mask;
            // The value is written before the element, so a consumer that sees the element in slot
            // finds its partner already in slot + 1.
            array.lazySet(slot + 1, value);
            array.lazySet(slot, element);
            producerIdx.lazySet(next);
        }
        else {
            int length = array.length();
            AtomicReferenceArray newArray = new AtomicReferenceArray<>(length);
            this.producerBuffer = newArray;
            int slot = (int) index & mask;
            newArray.lazySet(slot + 1, value);
            newArray.lazySet(slot, element);
            // The new segment is filled first, then linked, then the marker is set, so a consumer
            // that reads the marker can already follow the link and find the element.
            array.lazySet(array.length() - 1, newArray);
            array.lazySet(slot, UnboundedSpscQueue.JUMP_MARKER);
            producerIdx.lazySet(next);
        }
    }

    public boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        while (this.poll() != null || !this.isEmpty()) {}
    }

    public boolean contains(Object object) {
        throw new UnsupportedOperationException();
    }

    public boolean containsAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    public Object element() {
        throw new UnsupportedOperationException();
    }

    public boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    public Iterator iterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean offer(Object value) {
        AtomicReferenceArray array = this.producerBuffer;
        AtomicLong producerIdx = this.producerIndex;
        long index = producerIdx.get();
        int mask = this.producerMask;
        int slot = (int) index & mask;
        // Fast path: within the free range found earlier, no slot needs to be read.
        if (index < this.producerLookAhead) {
            array.lazySet(slot, value);
            producerIdx.lazySet(index + 1L);
            return true;
        }
        // Example: at index 14 with step 4, slot 18 & 15 = 2 is checked; if it is empty,
        // producerLookAhead becomes 17 and indices up to 16 take the fast path.
        long lookAheadIdx = index + (long) this.lookAheadStep;
        if (array.get((int) lookAheadIdx & mask) == null) {
            this.producerLookAhead = lookAheadIdx - 1L;
            array.lazySet(slot, value);
            producerIdx.lazySet(index + 1L);
            return true;
        }
        long nextIdx = index + 1L;
        // When the look-ahead slot is taken, the value is written only if the following slot is
        // still empty; otherwise the segment counts as full and a new one is started.
        if (array.get((int) nextIdx & mask) == null) {
            array.lazySet(slot, value);
            producerIdx.lazySet(nextIdx);
            return true;
        }
        int length = array.length();
        AtomicReferenceArray newArray = new AtomicReferenceArray<>(length);
        this.producerBuffer = newArray;
        // The new segment is empty, so nearly a full segment of fast-path writes follows; at index
        // 20 with mask 15 the bound becomes 34.
        this.producerLookAhead = index + (long) mask - 1L;
        newArray.lazySet(slot, value);
        array.lazySet(array.length() - 1, newArray);
        // The marker goes into the old segment at the slot the consumer will read next, which
        // sends it to the same slot in the new segment.
        array.lazySet(slot, UnboundedSpscQueue.JUMP_MARKER);
        producerIdx.lazySet(nextIdx);
        return true;
    }

    @Override
    public Object peek() {
        AtomicReferenceArray buffer = this.consumerBuffer;
        int slot = (int) this.consumerIndex.get() & this.consumerMask;
        Object value = buffer.get(slot);
        if (value == UnboundedSpscQueue.JUMP_MARKER) {
            this.consumerBuffer = (AtomicReferenceArray) buffer.get(buffer.length() - 1);
            return this.consumerBuffer.get(slot);
        }
        return value;
    }

    @Override
    public Object poll() {
        AtomicReferenceArray buffer = this.consumerBuffer;
        AtomicLong consumerIdx = this.consumerIndex;
        long index = consumerIdx.get();
        int slot = this.consumerMask & (int) index;
        // A null slot means empty to the consumer, so a stored null value could never be polled.
        Object value = buffer.get(slot);
        boolean jumpFlag = value == UnboundedSpscQueue.JUMP_MARKER;
        if (value != null && !jumpFlag) {
            // Clearing the slot is what lets the producer's null checks see it as free again.
            buffer.lazySet(slot, null);
            consumerIdx.lazySet(index + 1L);
            return value;
        }
        if (jumpFlag) {
            // The old segment is abandoned here: consumerBuffer switches even when the matching
            // slot in the new segment is still empty and null is returned.
            AtomicReferenceArray array = (AtomicReferenceArray) buffer.get(buffer.length() - 1);
            this.consumerBuffer = array;
            Object other = array.get(slot);
            if (other != null) {
                array.lazySet(slot, null);
                consumerIdx.lazySet(index + 1L);
                return other;
            }
        }
        return null;
    }

    public boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Takes the consumer index, then the producer index, and retries until the consumer index is
     * unchanged, so both come from one stable moment; consumer 5 and producer 9 give 4.
     */
    public int size() {
        AtomicLong consumerIdx = this.consumerIndex;
        long consumer = consumerIdx.get();
        do {
            long producer = this.producerIndex.get();
            long consumerNow = consumerIdx.get();
            if (consumer == consumerNow) {
                return (int) (producer - consumerNow);
            }
            consumer = consumerNow;
        } while (true);
    }

    public Object[] toArray() {
        throw new UnsupportedOperationException();
    }

    public Object remove() {
        throw new UnsupportedOperationException();
    }

    public Object[] toArray(Object[] objectArray) {
        throw new UnsupportedOperationException();
    }
}
