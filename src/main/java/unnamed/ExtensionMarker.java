/*
 * Marker type that declares nothing beyond what MarkerBase provides.
 */
package unnamed;

public interface ExtensionMarker extends MarkerBase {
}
