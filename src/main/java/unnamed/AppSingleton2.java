package unnamed;

public final class AppSingleton2 extends UiState {
    /**
     * Created eagerly when the class is first loaded.
     */
    public static final AppSingleton2 instance = new AppSingleton2();
}
