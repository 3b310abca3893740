/*
 * A SoftValueReference that also stores an int given at construction; getWeight reports that int,
 * and copy carries it into the new reference.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class KeyedWeakReference extends SoftValueReference {
    public final int mHash;

    public KeyedWeakReference(int hash,
                              CacheEntry entry,

                              Object value,
                              ReferenceQueue queue) {
        super(queue, value, entry);

        mHash = hash;
    }

    @Override
    public final int getWeight() {
        return mHash;
    }

    @Override
    public final CacheValueReference copy(ReferenceQueue queue, Object value,
                                          CacheEntry entry) {
        // The int passes to the copy unchanged, so the weight survives re-creation with a new
        // queue, value or entry.
        return new KeyedWeakReference(mHash, entry, value, queue);
    }
}
