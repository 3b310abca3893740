/*
 * Abstract base class with no members or behavior of its own.
 */
package unnamed;

public abstract class AbstractPlaceholder {
}
