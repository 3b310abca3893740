package unnamed;

/**
 * Marker interface with no members. Implementing it adds only the type.
 */
public interface Marker3 {
}
