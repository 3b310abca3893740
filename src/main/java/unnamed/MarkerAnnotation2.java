/*
 * Annotation type with no members; its target and retention are left at their defaults.
 */
package unnamed;

public @interface MarkerAnnotation2 {}
