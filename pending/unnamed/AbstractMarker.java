/*
 * Empty abstract base that only tags its subclasses as DataFlow2 implementations.
 */
package unnamed;

public abstract class AbstractMarker implements DataFlow2 {
}
