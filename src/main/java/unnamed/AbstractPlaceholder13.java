/*
 * Declares an empty abstract class that has no members and no behaviour.
 */
package unnamed;

public abstract class AbstractPlaceholder13 {
}
