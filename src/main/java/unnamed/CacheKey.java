/*
 * Marker annotation with no members; without @Retention it is kept in class files but is not
 * visible at runtime.
 */
package unnamed;

public @interface CacheKey {
}
