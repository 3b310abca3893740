/*
 * Marker interface extending MarkerBase that declares no methods of its own.
 */
package unnamed;

public interface ResultCallback7 extends MarkerBase {
}
