package unnamed;

/**
 * Hands out one dependency when asked; the factories that hold it call get() when they build.
 */
public interface DependencyProvider {
    Object get();
}
