/*
 * Wraps a value in a holder reused from a shared queue, making a new holder when the queue is
 * empty. Equality and hash code depend only on the wrapped value, so holders act as keys by value.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledValue {
    public static final ArrayDeque POOL;
    public Object value;

    static {
        // Reading the field makes CharTable initialize first.
        char[] chars = CharTable.CHARS;
        POOL = new ArrayDeque(0);
    }

    public static PooledValue obtain(Object obj) {
        ArrayDeque arrayDeque = POOL;
        PooledValue pooledValue;
        // Only the poll is locked; the value is set after release, and since poll removed the
        // holder from the queue, no other obtain can return it.
        synchronized (arrayDeque) {
            pooledValue = (PooledValue) arrayDeque.poll();
        }
        if (pooledValue == null) {
            pooledValue = new PooledValue();
        }
        pooledValue.value = obj;
        return pooledValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PooledValue)) {
            return false;
        }
        if (!value.equals(((PooledValue) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
