/*
 * Abstract base that implements DataFlow2 while adding no members of its own.
 */
package unnamed;

public abstract class AbstractDataFlow implements DataFlow2 {
}
