/*
 * Holds a cache entry while its value loads. Reads of weight, value and activity go to
 * previousRef, the value in place before loading, and the new result is set into defaultRef.
 * loadValue starts the stopwatch, then either loads fresh when there is no previous value or
 * reloads from it. It returns a task that carries the result or the failure, and waitForValue and
 * notifyNewValue work on that same defaultRef.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ExecutionException;

public final class LoadingValueHolder implements CacheValueReference {
    public final ValueHolder3 defaultRef;
    public final ElapsedTimer stopwatch;
    public volatile CacheValueReference previousRef;

    @Override
    public final int getWeight() {
        // While the load runs, readers keep seeing the entry as it was before, because weight,
        // value and activity all come from previousRef.
        return previousRef.getWeight();
    }

    @Override
    public final CacheEntry getEntry() {
        return null;
    }

    @Override
    public final CacheValueReference copyFor(ReferenceQueue referenceQueue, Object value, CacheEntry entry) {
        // Returns this same holder and ignores the value argument, so a copied entry keeps the
        // load that is still running.
        return this;
    }

    @Override
    public final void notifyNewValue(Object newValue) {
        if (newValue != null) {
            this.defaultRef.set(newValue);
        } else {
            // A null value puts previousRef back to the reference the no-argument constructor
            // starts with.
            this.previousRef = com.google.common.cache.GxQxmxv.vgKmQv;
        }
    }

    @Override
    public final Object get() {
        return previousRef.get();
    }

    @Override
    public final boolean isActive() {
        return previousRef.isActive();
    }

    @Override
    public final boolean isLoading() {
        return true;
    }

    @Override
    public final Object waitForValue() throws ExecutionException {
        return CommonUtils.getUninterruptibly(defaultRef);
    }

    public LoadingValueHolder() {
        this(com.google.common.cache.GxQxmxv.vgKmQv);
    }

    public LoadingValueHolder(CacheValueReference previous) {
        this.defaultRef = new ValueHolder3();
        this.stopwatch = new ElapsedTimer(1);
        this.previousRef = previous;
    }

    public final CallableTask loadValue(Object key, com.google.common.cache.QmvHKK CacheLoader) {
        try {
            ElapsedTimer stopwatch = this.stopwatch;
            // If this check throws, the catch below records that throwable as the failed result.
            Checks.checkState("This stopwatch is already running.", !stopwatch.isRunning);
            stopwatch.isRunning = true;
            stopwatch.startNanos = System.nanoTime();
            Object previousValue = this.previousRef.get();
            // With no previous value the loader's load runs here on the calling thread; otherwise
            // reload gets the old value.
            if (previousValue == null) {
                Object newValue = CacheLoader.load(key);
                if (this.defaultRef.set(newValue)) {
                    return this.defaultRef;
                }
                // When defaultRef does not take the value, a separate LoadedValue carries it
                // instead, and EMPTY stands for null.
                return newValue == null ? LoadedValue.EMPTY : new LoadedValue(newValue);
            }
            CallableTask reloadListenerFuture = CacheLoader.reload(key, previousValue);
            if (reloadListenerFuture == null) {
                return LoadedValue.EMPTY;
            }
            return com.google.common.util.concurrent.HgGgK.QmvHKK(reloadListenerFuture, new StateHolder2(this, 20),
                    com.google.common.util.concurrent.HgGgK.GvNgvgH());
        } catch (Throwable throwable) {
            AtomicHolder atomicHolder;
            if (this.defaultRef.setException(throwable)) {
                atomicHolder = this.defaultRef;
            } else {
                atomicHolder = new EmptyHostHolder();
                atomicHolder.setException(throwable);
            }
            // Throwing InterruptedException has already cleared the thread's interrupt flag, so
            // the flag is set again here for code further up.
            if (throwable instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            return atomicHolder;
        }
    }
}
