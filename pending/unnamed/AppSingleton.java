/*
 * Holds one shared instance with a public reference counter and a config store.
 */
package unnamed;

public final class AppSingleton {
    public static final AppSingleton INSTANCE = new AppSingleton();
    public int refCount;
    public final ConfigStore3 configStore = new ConfigStore3();
}
