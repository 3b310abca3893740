/*
 * Holds one cache entry's key, hash and link to the next entry in final fields fixed at
 * construction. Only the value reference can change, through setValueReference. It is volatile, so
 * a replacement written by one thread is seen by readers on others without further locking. It
 * starts at a fixed shared reference until first set.
 */
package unnamed;

/** Cache entry that holds a strong reference to its key. */
public class ValueEntry extends AbstractCacheEntry {

    @Override
    public final int getHash() {
        return hash;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final CacheValueReference getValueReference() {
        return valueReference;
    }

    @Override
    public final void setValueReference(CacheValueReference valueReference) {
        this.valueReference = valueReference;
    }
    @Override
    public final CacheEntry getNext() {
        return next;
    }


    // volatile valueReference
    public volatile CacheValueReference valueReference =
            com.google.common.cache.GxQxmxv.vgKmQv;

    public final Object key;

    public final int hash;

    public final CacheEntry next;

    public ValueEntry(Object key, int hash, CacheEntry next) {
        super();
        this.key = key;
        this.hash = hash;
        this.next = next;
    }
}
