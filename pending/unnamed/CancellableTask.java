package unnamed;

/**
 * Adds no members; it only narrows ResponseSpec to a distinct type.
 */
public interface CancellableTask extends ResponseSpec {

}
