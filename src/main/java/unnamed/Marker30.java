/*
 * Empty interface with no methods, usable as a type marker.
 */
package unnamed;

public interface Marker30 {
}
