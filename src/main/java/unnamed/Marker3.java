package unnamed;

/**
 * Marker interface with no members of its own. Implementing it adds only the type.
 */
public interface Marker3 {
}
