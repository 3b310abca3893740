/*
 * Abstract class without members; subclasses inherit no state or behavior.
 */
package unnamed;

public abstract class AbstractMarker3 {
}
