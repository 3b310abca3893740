/*
 * Holds one shared instance of this BaseHolder11 subclass, created when the class loads.
 */
package unnamed;

public final class DefaultSingleton extends BaseHolder11 {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
