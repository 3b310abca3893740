package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A {@link CoroutineContext} element identified by its key.
 */
public interface KeyedObject extends CoroutineContext {

    /**
     * The key by which this element is found in a context.
     */
    public ResponseMarker getKey();
}
