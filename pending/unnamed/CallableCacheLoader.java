/*
 * Cache loader that ignores the key and returns what the callable produces on each load, letting
 * any throwable it raises escape without wrapping.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableCacheLoader extends com.google.common.cache.QmvHKK {
    public final Callable callable;

    public CallableCacheLoader(Callable callable) {
        super(0);
        this.callable = callable;
    }

    @Override
    public final Object load(Object x0) {
        try {
            return callable.call();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The generic cast is erased, so checked throwables pass through unchanged; the method
        // never returns normally.
        throw (T) thrown;
    }
}
