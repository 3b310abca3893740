/*
 * An interface with no methods, so implementing it only adds a type.
 */
package unnamed;

public interface MarkerContract4 {
}
