/*
 * Declares no members and serves only as a marker type.
 */
package unnamed;

public interface EmptyMarker38 {
}
