package unnamed;

/**
 * Marker interface that declares nothing beyond MvpView.
 */
public interface SerializableMarker extends MvpView {
}
