/*
 * Exposes one PlaceholderSingleton through INSTANCE, created in the static initializer when the
 * class is initialized.
 */
package unnamed;

// 把 AbstractPlaceholder 变成 singleton holder
public final class PlaceholderSingleton extends AbstractPlaceholder {
    public static final PlaceholderSingleton INSTANCE;
    static {
        PlaceholderSingleton manager = new PlaceholderSingleton();
        INSTANCE = manager;
    }
}
