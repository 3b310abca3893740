/*
 * Extends BasePool with a static ExecutorHolder, built with 20, that every instance shares.
 */
package unnamed;

public final class ObjectPool4 extends BasePool {
    public static final ExecutorHolder pool = new ExecutorHolder(20);

    public ObjectPool4(ResponseMarker abstractTransformer) {
        super(abstractTransformer);
    }
}
