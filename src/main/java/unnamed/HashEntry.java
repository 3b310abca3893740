/*
 * Holds a key, its precomputed hash and a link to the following HashEntry2, all fixed at
 * construction and returned by the getters below.
 */
package unnamed;

/**
 * Base class for hash entries.
 */
public abstract class HashEntry implements HashEntry2 {
    public final Object key;
    public final int hash;
    /**
     * Final, so an entry's link can't be repointed once it is built.
     */
    public final HashEntry2 next;

    public HashEntry(Object key, int hash, HashEntry2 next) {
        this.key = key;
        this.hash = hash;
        this.next = next;
    }

    @Override
    public final int getHash() {
        return this.hash;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final HashEntry2 getNext() {
        return this.next;
    }
}
