/*
 * A UiState subclass that adds no state and is exposed as one shared static instance.
 */
package unnamed;

public final class DefaultInstanceHolder extends UiState {
    public static final DefaultInstanceHolder instance = new DefaultInstanceHolder();
}
