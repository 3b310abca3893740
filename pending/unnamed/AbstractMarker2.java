/*
 * Abstract base with no members of its own that gives subclasses the ReactiveSubscription type.
 */
package unnamed;

public abstract class AbstractMarker2 implements ReactiveSubscription {
}
