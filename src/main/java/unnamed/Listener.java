/*
 * Marker interface that adds nothing to BaseView beyond its own type.
 */
package unnamed;

public interface Listener extends BaseView {
}
