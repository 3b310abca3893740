package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Cache loader that delegates loading to another loader and runs reloads on the
 * given {@link Executor}, returning the pending future at once.
 */
public final class ExecutorReloadingLoader extends com.google.common.cache.QmvHKK {

    public final com.google.common.cache.QmvHKK delegate;
    public final Executor executor;

    public ExecutorReloadingLoader(com.google.common.cache.QmvHKK delegate, Executor executor) {
        super(0);
        this.delegate = delegate;
        this.executor = executor;
    }

    /**
     * Loads run on the caller's thread through the delegate; only reload goes to the executor.
     */
    @Override
    public final Object load(Object key) {
        return delegate.load(key);
    }

    @Override
    public final Map loadAll(Iterable keys) throws Exception {
        return delegate.loadAll(keys);
    }

    @Override
    public final CallableTask reload(final Object key, final Object oldValue) {
        // The reload call is wrapped in a future and queued on the executor; the future is
        // returned without waiting for it to run.
        DispatchCallable reloadCall = new DispatchCallable(this, 2, key, oldValue);
        ReloadFuture future = new ReloadFuture(reloadCall);
        executor.execute(future);
        return future;
    }
}
