/*
 * Marker annotation with no elements; default retention keeps it in class files only.
 */
package unnamed;

public @interface CacheHint {

}
