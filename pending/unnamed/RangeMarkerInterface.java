/*
 * Subtype of KeyedObject that adds no members of its own.
 */
package unnamed;

public interface RangeMarkerInterface extends KeyedObject {
}
