/*
 * Marker interface that adds nothing beyond what it inherits from ListenerBase.
 */
package unnamed;

public interface ExtendedTag extends ListenerBase {

}
