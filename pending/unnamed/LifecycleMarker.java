/*
 * Marker interface adding no members to DeferredResult.
 */
package unnamed;

public interface LifecycleMarker extends DeferredResult {
}
