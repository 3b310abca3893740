/*
 * Abstract class with no members, so it adds no state or behaviour.
 */
package unnamed;

public abstract class BaseMarker5 {
}
