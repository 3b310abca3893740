/*
 * Declares an interface with no methods or constants, so implementing it adds only a type.
 */
package unnamed;

public interface MarkerInterface {
}
