package unnamed;

/**
 * Adds no members of its own; everything comes from ListenerBase.
 */
public interface ResultListener extends ListenerBase {
}
