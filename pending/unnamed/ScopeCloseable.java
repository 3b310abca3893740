/*
 * Wraps a coroutine context as a Closeable: close hands the context to a coroutines helper, and
 * getValue returns it unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.io.Closeable;

public final class ScopeCloseable implements Closeable, ValueProvider2 {
    public final CoroutineContext scope;

    public ScopeCloseable(CoroutineContext scope) {
        // getClass on a null context throws NullPointerException here, so a null scope fails at
        // construction.
        scope.getClass();
        this.scope = scope;
    }

    @Override
    public final void close() {
        kotlinx.coroutines.GvNgvgH.QmvHKK(scope, null);
    }

    @Override
    public final CoroutineContext getValue() {
        return scope;
    }
}
