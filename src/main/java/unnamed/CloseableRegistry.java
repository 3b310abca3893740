/*
 * Collects AutoCloseable resources so that one closeAll call closes them all and marks the
 * registry closed; anything registered after that is closed at once.
 */
package unnamed;

import java.util.ArrayList;

public final class CloseableRegistry {

    public final ArrayList closeables =
            new ArrayList();

    public final Object lock =
            new Object();

    /**
     * Volatile so readers can check it without taking the lock.
     */
    public volatile boolean closed = false;

    public final void register(AutoCloseable closeable) {

        synchronized (lock) {

            if (!closed) {

                closeables.add(closeable);
                return;
            }

            // Already closed: close the newcomer right away
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    public final void unregister(AutoCloseable closeable) {

        if (closeable == null) {
            return;
        }

        synchronized (lock) {

            closeables.remove(closeable);
        }
    }

    public final void closeAll() {

        // Set before the lock is taken. A register that gets the lock first lands in the snapshot,
        // and one that comes later sees closed and closes its resource itself.
        closed = true;

        ArrayList snapshot;

        synchronized (lock) {

            snapshot =
                    new ArrayList(closeables);

            closeables.clear();
        }

        // Closed outside the lock, and each exception is ignored so the remaining items still
        // close.
        for (Object item :
                snapshot) {

            AutoCloseable closeable =
                    (AutoCloseable) item;

            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
