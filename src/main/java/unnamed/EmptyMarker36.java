/*
 * Declares a final class with no state and only an empty constructor.
 */
package unnamed;

public final class EmptyMarker36 {
    public EmptyMarker36() {
    }
}
