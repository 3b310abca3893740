/*
 * Cache entry with a weakly referenced key that also sits in two doubly linked lists, one ordered
 * by access and one by write, and records a timestamp for each. The getters and setters only read
 * and write these fields; the code that links entries and compares times lives in the calling
 * cache.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class CacheEntryNode extends WeakKeyEntry {
    /**
     * Volatile, so a time written by one thread is seen by later reads from another; the queue
     * links below are plain fields and get no such guarantee.
     */
    public volatile long accessTime;
    /**
     * Access-queue neighbours. Any unlink or relink must set both these fields and the matching
     * fields on the neighbours, or the list breaks.
     */
    public CacheEntry nextInAccessQueue;
    public CacheEntry previousInAccessQueue;

    /**
     * Write timestamp, kept apart from the access time so the two orderings can expire on their
     * own.
     */
    public volatile long writeTime;
    public CacheEntry nextInWriteQueue;
    public CacheEntry previousInWriteQueue;

    /**
     * The hash, chain successor, key reference and reference queue all go unchanged to the
     * weak-key superclass. Times start at zero and every queue link starts null.
     */
    public CacheEntryNode(int hash, CacheEntry next, Object keyReference, ReferenceQueue queueForKeys) {
        super(hash, next, keyReference, queueForKeys);
    }

    @Override
    public final long getAccessTime() {
        return accessTime;
    }

    @Override
    public final CacheEntry getNextInAccessQueue() {
        return nextInAccessQueue;
    }

    @Override
    public final CacheEntry getNextInWriteQueue() {
        return nextInWriteQueue;
    }

    @Override
    public final CacheEntry getPreviousInAccessQueue() {
        return previousInAccessQueue;
    }

    @Override
    public final CacheEntry getPreviousInWriteQueue() {
        return previousInWriteQueue;
    }

    @Override
    public final long getWriteTime() {
        return writeTime;
    }

    @Override
    public final void setAccessTime(long time) {
        accessTime = time;
    }

    @Override
    public final void setNextInAccessQueue(CacheEntry next) {
        nextInAccessQueue = next;
    }

    @Override
    public final void setNextInWriteQueue(CacheEntry next) {
        nextInWriteQueue = next;
    }

    @Override
    public final void setPreviousInAccessQueue(CacheEntry previous) {
        previousInAccessQueue = previous;
    }

    @Override
    public final void setPreviousInWriteQueue(CacheEntry previous) {
        previousInWriteQueue = previous;
    }

    @Override
    public final void setWriteTime(long time) {
        writeTime = time;
    }
}
