/*
 * Loading this class runs StartupHooks.ensureInitialized from its static initializer.
 */
package unnamed;

public final class LibraryInitializer implements InitializedComponent {
    static {
        StartupHooks.ensureInitialized();
    }
}
