package unnamed;

/**
 * getValue always returns the context passed to the constructor, and never builds a new one.
 */
public final class CoroutineScopeImpl implements ValueProvider2 {

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ')';
    }

    public final CoroutineContext2 coroutineContext;

    public CoroutineScopeImpl(CoroutineContext2 coroutineContext) {
        super();
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext2 getValue() {
        return this.coroutineContext;
    }
}
