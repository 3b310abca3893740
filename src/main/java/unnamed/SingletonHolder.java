package unnamed;

/**
 * Shared instance, created once when the class is first initialized.
 */
public final class SingletonHolder extends UiState {

    public static final SingletonHolder INSTANCE = new SingletonHolder();

}
