/*
 * Abstract base that adds nothing to DataFlow2; subclasses supply all behaviour.
 */
package unnamed;

public abstract class AbstractReadOnlyCollection implements DataFlow2 {
}
