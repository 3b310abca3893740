/*
 * Declares an empty abstract class that defines no members of its own.
 */
package unnamed;

public abstract class AbstractBase10 {
}
