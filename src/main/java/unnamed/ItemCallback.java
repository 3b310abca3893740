/*
 * Listener subtype that declares no methods beyond those of ListenerBase.
 */
package unnamed;

public interface ItemCallback extends ListenerBase {
}
