package unnamed;

/**
 * Marker interface
 */
public interface PayloadMarker {
}
