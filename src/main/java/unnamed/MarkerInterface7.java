/*
 * Adds no methods to ListenerBase, so implementing it means implementing only ListenerBase.
 */
package unnamed;

public interface MarkerInterface7 extends ListenerBase {
}
