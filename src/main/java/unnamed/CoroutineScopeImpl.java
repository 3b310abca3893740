/*
 * Wraps one CoroutineContext as a value provider: getValue returns the context given to the
 * constructor, and toString prints it as CoroutineScope(coroutineContext=...).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeImpl implements ValueProvider2 {

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ')';
    }

    public final CoroutineContext coroutineContext;

    public CoroutineScopeImpl(CoroutineContext coroutineContext) {
        super();
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getValue() {
        return this.coroutineContext;
    }
}
