package unnamed;

/**
 * Adds no members; it only gives ResultCallback4 another type name.
 */
public interface CompositeMarker extends ResultCallback4 {
}
