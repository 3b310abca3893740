/*
 * Empty interface that only marks the types that implement it.
 */
package unnamed;

public interface Marker4 {
}
