/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package unnamed;

final public class EmptyMarker37 {
}
