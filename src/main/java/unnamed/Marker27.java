/*
 * Empty interface that adds a type tag and no behavior.
 */
package unnamed;

public interface Marker27 {
}
