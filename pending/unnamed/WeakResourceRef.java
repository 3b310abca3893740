/*
 * Holds a cache value through a weak reference tied to a ReferenceQueue, which the collector
 * enqueues it on once the value is cleared. It also keeps the CacheEntry it belongs to. It always
 * reports itself active, not loading, with weight 1.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakResourceRef extends WeakReference implements CacheValueReference {
    public final CacheEntry owner;

    public WeakResourceRef(ReferenceQueue referenceQueue, Object obj, CacheEntry cacheEntry) {
        super(obj, referenceQueue);
        this.owner = cacheEntry;
    }

    @Override
    public CacheValueReference copyFor(ReferenceQueue referenceQueue, Object value, CacheEntry cacheEntry) {
        // Builds a new reference for the given queue, value and entry and leaves this one as it
        // is.
        return new WeakResourceRef(referenceQueue, value, cacheEntry);
    }

    @Override
    public final CacheEntry getEntry() {
        return this.owner;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public int getWeight() {
        return 1;
    }

    @Override
    public final void notifyNewValue(Object ref) {
    }

    @Override
    public final Object waitForValue() {
        // Returns at once without blocking, or null once the value has been collected.
        return get();
    }
}
