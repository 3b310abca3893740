package unnamed;

/**
 * Shared instance. This class adds no members to UiState.
 */
public final class SharedInstanceHolder3 extends UiState {
    public static final SharedInstanceHolder3 INSTANCE = new SharedInstanceHolder3();
}
