/*
 * Joins ResultMarker and BinaryCallback into one type, adding no members.
 */
package unnamed;

public interface CompositeListener extends ResultMarker, BinaryCallback {
}
