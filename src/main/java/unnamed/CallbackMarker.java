/*
 * Extends ListenerBase and adds no members, so it works as a marker type.
 */
package unnamed;

public interface CallbackMarker extends ListenerBase {
}
