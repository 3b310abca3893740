/*
 * View contract for toggling loading, showing content and exposing its presenter.
 */
package unnamed;

public interface ViewContract extends Marker {
    void setLoading(boolean z);

    void showContent();

    ConfigJson getPresenter();
}
