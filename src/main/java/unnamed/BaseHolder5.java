/*
 * Declares an abstract subtype of Holder3 that adds no members of its own.
 */
package unnamed;

public abstract class BaseHolder5 extends Holder3 {
}
