/*
 * Abstract base that adds no members of its own to InterfaceMarker.
 */
package unnamed;

public abstract class AbstractInterfaceMarker implements InterfaceMarker {
}
