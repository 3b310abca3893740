/*
 * Pools reusable key objects behind one ArrayDeque. obtain takes a pooled key, or creates a key
 * bound to this pool when none is left, and sets its size and element class. recycle clears an
 * object's fields and returns it to the pool. Both methods lock on this instance.
 */
package unnamed;

import java.util.ArrayDeque;

public final class KeyPool {
    public final ArrayDeque pool;

    public KeyPool(int i) {
        // Selector 1 gives the deque an initial capacity of 20 and any other value gives 0;
        // ArrayDeque grows on demand either way.
        switch (i) {
            case 1:
                this.pool = new ArrayDeque(20);
                break;
            default:
                char[] cArr = CharTables.CHARS;
                this.pool = new ArrayDeque(0);
                break;
        }
    }

    public synchronized PoolKey obtain(int i, Class cls) {
        PoolKey poolKey = (PoolKey) this.pool.poll();
        if (poolKey == null) {
            poolKey = new PoolKey(this);
        }
        poolKey.size = i;
        poolKey.elementClass = cls;
        return poolKey;
    }

    public synchronized void recycle(Poolable poolable) {
        // Fields are cleared before the object goes back into the pool, so it holds no class
        // reference while idle.
        poolable.key = null;
        poolable.elementClass = null;
        this.pool.offer(poolable);
    }
}
