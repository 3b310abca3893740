/*
 * Declares an abstract class with no members of its own that implements DataFlow2, for subclasses
 * to extend.
 */
package unnamed;

public abstract class AbstractCallbackBase implements DataFlow2 {
}
