/*
 * Declares a final class with no declared members or behavior.
 */
package unnamed;

public final class EmptyMarker29 {
}
