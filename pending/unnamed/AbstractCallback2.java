/*
 * Abstract base class that implements DataFlow2 and adds no members of its own.
 */
package unnamed;

abstract public class AbstractCallback2 implements DataFlow2 {
}
