/*
 * Declares an empty final class in this package, with no members or behavior.
 */
package unnamed;

public final class EmptyMarker {}
