/*
 * A marker annotation with no members. With default retention, reflection cannot see it at
 * runtime.
 */
package unnamed;

public @interface MarkerAnnotation {
}
