/*
 * Holds one shared EmptyMap instance, a UiState with no members of its own.
 */
package unnamed;

public final class EmptyMap extends UiState {

    public static final EmptyMap INSTANCE = new EmptyMap();
}
