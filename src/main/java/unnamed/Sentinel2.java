/*
 * Empty interface that declares no methods, so only its type matters.
 */
package unnamed;

public interface Sentinel2 {
}
