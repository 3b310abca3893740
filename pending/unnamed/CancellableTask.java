package unnamed;

/**
 * Adds no members; it only narrows ResponseSpec and CallableTask to a distinct type.
 */
public interface CancellableTask extends ResponseSpec, CallableTask {

}
