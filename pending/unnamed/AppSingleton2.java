package unnamed;

public final class AppSingleton2 extends BaseSingleton {
    /**
     * Created eagerly when the class is first loaded.
     */
    public static final AppSingleton2 instance = new AppSingleton2();
}
