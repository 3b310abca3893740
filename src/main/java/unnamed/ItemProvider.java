/*
 * Supplies a number provider for a given integer index.
 */
package unnamed;

public interface ItemProvider {
    NumberProvider get(int i);
}
