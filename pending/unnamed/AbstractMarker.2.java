/*
 * Declares an empty abstract type with no fields, methods or behavior.
 */
package unnamed;

public abstract class AbstractMarker {
}
