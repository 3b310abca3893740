/*
 * Abstract DataFlow2 implementation that adds no members of its own.
 */
package unnamed;

public abstract class AbstractMarkerBase implements DataFlow2 {
}
