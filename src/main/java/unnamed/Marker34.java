/*
 * Annotation with no elements; without a retention declaration it defaults to class retention and
 * cannot be seen by runtime reflection.
 */
package unnamed;

public @interface Marker34 {
}
