package unnamed;

/**
 * The loading state of a member's weekly salary page: one shared instance, no data.
 */
public final class SingletonHolder3 extends UiState {
    public static final SingletonHolder3 INSTANCE = new SingletonHolder3();

    private SingletonHolder3() {
    }
}
