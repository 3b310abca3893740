package unnamed;

/**
 * Declares no members; subclasses must still implement FlowCollector.
 */
public abstract class BaseListener implements FlowCollector {
}
