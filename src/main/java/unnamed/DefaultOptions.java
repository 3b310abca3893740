/*
 * Single shared UiState subclass instance, created at class load.
 */
package unnamed;

public final class DefaultOptions extends UiState {
    public static final DefaultOptions INSTANCE;

    static {
        INSTANCE = new DefaultOptions();
    }
}
