/*
 * A scoped state holder that also exposes one shared value, built lazily by
 * SharedStateInitializer.
 */
package unnamed;

public final class SharedStateHolder2 extends BaseStateHolder {
    public static final LazyValue SHARED_STATE = kotlin.LazyKt.lazy(SharedStateInitializer.INSTANCE);

    public SharedStateHolder2(StateScope scope) {
        super(scope);
    }
}
