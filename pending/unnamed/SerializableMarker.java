package unnamed;

/**
 * Marker interface that declares nothing beyond MarkerType.
 */
public interface SerializableMarker extends MarkerType {
}
