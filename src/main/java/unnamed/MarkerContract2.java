/*
 * Marker subinterface that adds no methods of its own.
 */
package unnamed;

public interface MarkerContract2 extends Marker {
}
