/*
 * Hash chain entry that holds its key only weakly and registers with a ReferenceQueue, which
 * receives the entry once the key is cleared.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class WeakEntry extends WeakReference implements HashEntry2 {
    
    /**
     * Stored separately, so it stays readable after the key is collected.
     */
    public final int hash;
    public final HashEntry2 next;

    public WeakEntry(ReferenceQueue key, Object keyReference, int hash, HashEntry2 next) {
        super(keyReference, key);
        this.hash = hash;
        this.next = next;
    }

    @Override
    public final HashEntry2 getNext() {
        return this.next;
    }

    @Override
    public final int getHash() {
        return this.hash;
    }

    @Override
    public final Object getKey() {
        // Returns null once the key has been collected, while hash and next remain available.
        return this.get();
    }
}
