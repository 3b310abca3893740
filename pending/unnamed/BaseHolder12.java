/*
 * Abstract subtype of HolderBase that adds no members of its own.
 */
package unnamed;

public abstract class BaseHolder12 extends HolderBase {
}
