/*
 * Cache entry that can sit in two doubly linked queues at once, one for access order and one for
 * write order, and records the last access and write times. The node does no linking itself: each
 * setter only stores what the caller passes, and each getter returns it. The two timestamps are
 * volatile, so a thread reading them sees the latest stored value, while the four link fields are
 * plain fields.
 */
package unnamed;

public final class CacheNode extends ValueEntry {
    public CacheEntry nextInAccessQueue;
    public volatile long accessTime;
    public CacheEntry nextInWriteQueue;
    public CacheEntry previousInAccessQueue;
    public CacheEntry previousInWriteQueue;
    public volatile long writeTime;

    @Override
    public final long getAccessTime() {
        return this.accessTime;
    }

    @Override
    public final CacheEntry getNextInAccessQueue() {
        return this.nextInAccessQueue;
    }

    @Override
    public final CacheEntry getNextInWriteQueue() {
        return this.nextInWriteQueue;
    }

    @Override
    public final CacheEntry getPreviousInAccessQueue() {
        return this.previousInAccessQueue;
    }

    @Override
    public final CacheEntry getPreviousInWriteQueue() {
        return this.previousInWriteQueue;
    }

    @Override
    public final long getWriteTime() {
        return this.writeTime;
    }

    @Override
    public final void setAccessTime(long j) {
        this.accessTime = j;
    }

    @Override
    public final void setNextInAccessQueue(CacheEntry cacheEntry) {
        this.nextInAccessQueue = cacheEntry;
    }

    @Override
    public final void setNextInWriteQueue(CacheEntry cacheEntry) {
        this.nextInWriteQueue = cacheEntry;
    }

    @Override
    public final void setPreviousInAccessQueue(CacheEntry cacheEntry) {
        this.previousInAccessQueue = cacheEntry;
    }

    @Override
    public final void setPreviousInWriteQueue(CacheEntry cacheEntry) {
        this.previousInWriteQueue = cacheEntry;
    }

    @Override
    public final void setWriteTime(long j) {
        this.writeTime = j;
    }

    /**
     * Passes the object, the int and the CacheEntry straight to ValueEntry; the links this class
     * adds start as null and both times start at 0.
     */
    public CacheNode(Object obj, int i, CacheEntry cacheEntry) {
        super(obj, i, cacheEntry);
    }
}
