/*
 * Declares an empty interface with no methods, which types can implement as a tag.
 */
package unnamed;

public interface CacheMarker {
}
