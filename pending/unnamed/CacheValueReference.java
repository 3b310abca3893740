/*
 * Contract for a cache value holder: it reports its weight, entry, and loading and active state,
 * waits for a value, and copies itself onto a reference queue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ExecutionException;

public interface CacheValueReference {
    int getWeight();

    CacheEntry getEntry();

    Object waitForValue() throws ExecutionException;

    CacheValueReference copyFor(ReferenceQueue referenceQueue, Object obj, CacheEntry cacheEntry);

    void notifyNewValue(Object obj);

    Object get();

    boolean isActive();

    boolean isLoading();
}
