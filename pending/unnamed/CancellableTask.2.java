/*
 * Marker interface that extends CallableTask and adds no methods of its own.
 */
package unnamed;

public interface CancellableTask extends CallableTask {
}
