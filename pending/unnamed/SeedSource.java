/*
 * Interface that combines ResultMarker and ActionCallable and declares no members of its own.
 */
package unnamed;

public interface SeedSource extends ResultMarker, ActionCallable {
}
