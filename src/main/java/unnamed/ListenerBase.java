package unnamed;

/**
 * The common root of the app's listener and marker types; it declares nothing itself.
 */
public interface ListenerBase {
}
