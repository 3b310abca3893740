/*
 * A marker type that extends BaseView and declares no members of its own.
 */
package unnamed;

public interface ViewCallbackMarker extends BaseView {
}
