package unnamed;

/**
 * Adds no members; it only gives ConnectionFailedListener another type name.
 */
public interface CompositeMarker extends ConnectionFailedListener {
}
