/*
 * Constant giving implementers the shared PlaceholderHolder6 instance as resourceRef.
 */
package unnamed;

public interface ResourceConstants {
    public static final PlaceholderHolder6 resourceRef =
            PlaceholderHolder6.instance;
}
