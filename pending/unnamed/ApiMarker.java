/*
 * Marker interface that adds nothing to ActionCallable.
 */
package unnamed;

public interface ApiMarker extends ActionCallable {
}
