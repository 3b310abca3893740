/*
 * A recyclable cache key made of an element size and an element class; equals and hashCode both
 * use the two fields, so keys with the same size and class match one entry. Each key belongs to a
 * KeyPool, and recycle hands it back to that pool's deque while holding the pool's lock, keeping
 * at most 20 spare keys.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PoolKey {

    public final KeyPool pool;
    public int size;
    public Class elementClass;

    public PoolKey(KeyPool pool) {
        this.pool = pool;
    }

    public final void recycle() {
        synchronized (this.pool) {
            ArrayDeque arrayDeque = this.pool.pool;
            if (arrayDeque.size() < 20) {
                arrayDeque.offer(this);
            }
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof PoolKey) {
            PoolKey poolKey = (PoolKey) obj;
            // The class is compared by identity.
            if (this.size == poolKey.size && this.elementClass == poolKey.elementClass) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i;
        // Example: size 4 with a null class hashes to 4 * 31 + 0 = 124.
        int i2 = this.size * 31;
        Class cls = this.elementClass;
        if (cls != null) {
            i = cls.hashCode();
        } else {
            i = 0;
        }
        return i2 + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.elementClass + "}";
    }
}
