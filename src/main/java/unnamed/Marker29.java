package unnamed;

/**
 * Marker interface with no members. Implementing it adds no behaviour.
 */
public interface Marker29 {

}
