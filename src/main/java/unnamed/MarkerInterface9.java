/*
 * Interface with no members; implementing it only adds the type.
 */
package unnamed;

public interface MarkerInterface9 {
}
