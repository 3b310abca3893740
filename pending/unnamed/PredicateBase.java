/*
 * Marker interface that extends StreamSubscriber and adds no methods.
 */
package unnamed;

public interface PredicateBase extends StreamSubscriber {
}
