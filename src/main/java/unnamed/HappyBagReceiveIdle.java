/*
 * A single shared UiState with no data, apart from the grab's failed and success states.
 */
package unnamed;

public final class HappyBagReceiveIdle extends UiState {
    public static final HappyBagReceiveIdle INSTANCE = new HappyBagReceiveIdle();
}
