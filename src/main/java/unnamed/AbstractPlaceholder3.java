/*
 * Empty abstract class with no members, so it declares nothing to inherit.
 */
package unnamed;

public abstract class AbstractPlaceholder3 {
}
