package unnamed;

/**
 * A {@link CoroutineContext2} element identified by its key.
 */
public interface KeyedObject extends CoroutineContext2 {

    /**
     * The key by which this element is found in a context.
     */
    public ResponseMarker getKey();
}
