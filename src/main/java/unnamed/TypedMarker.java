/*
 * Interface that adds nothing beyond what it inherits from ListenerBase.
 */
package unnamed;

public interface TypedMarker extends ListenerBase {
}
