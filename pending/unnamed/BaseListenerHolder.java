/*
 * Empty abstract base that marks its subclasses as DataFlow2 implementations.
 */
package unnamed;

public abstract class BaseListenerHolder implements DataFlow2 {
}
