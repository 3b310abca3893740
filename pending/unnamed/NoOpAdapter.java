/*
 * Declares no members; it only implements the EmptyMarker22 interface.
 */
package unnamed;

public final class NoOpAdapter implements EmptyMarker22 {
}
