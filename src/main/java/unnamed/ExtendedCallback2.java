package unnamed;

/**
 * Declares no members beyond those inherited from ListenerBase.
 */
public interface ExtendedCallback2 extends ListenerBase {
}
