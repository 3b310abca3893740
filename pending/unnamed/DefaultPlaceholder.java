/*
 * Stateless Placeholder implementation with a shared INSTANCE for reuse.
 */
package unnamed;

public final class DefaultPlaceholder implements Placeholder {
    public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();
}
