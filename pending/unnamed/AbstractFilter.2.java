/*
 * Abstract subclass of FilterNode that adds no members of its own.
 */
package unnamed;

public abstract class AbstractFilter extends FilterNode {
}
