/*
 * Declares a final class with no state and an empty constructor.
 */
package unnamed;

public final class EmptyMarker9 {

    public EmptyMarker9() {
    }
}
