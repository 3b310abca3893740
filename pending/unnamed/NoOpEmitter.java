/*
 * Ignores every emitted value and returns Unit immediately, never using the continuation callback.
 */
package unnamed;

public final class NoOpEmitter implements xgQvTxT {
    public static final NoOpEmitter INSTANCE = new NoOpEmitter();

    @Override
    public final Object emit(Object obj, ContinuationCallback continuationCallback) {
        return kotlin.Unit.INSTANCE;
    }
}
