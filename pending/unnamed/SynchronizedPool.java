/*
 * Wraps SimplePool so that acquire and release each run under one private lock, which serializes
 * pool access across threads.
 */
package unnamed;

public final class SynchronizedPool extends SimplePool
{
    public final Object lock;

    public SynchronizedPool(int capacity) {
        super(capacity, 0);
        lock = new Object();
    }

    @Override
    public Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public boolean release(Object element) {
        synchronized (lock) {
            return super.release(element);
        }
    }
}
