/*
 * Marker interface that adds no members of its own to EmptyMarker31.
 */
package unnamed;

public interface SerializerMarker extends EmptyMarker31 {
}
