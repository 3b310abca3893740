package unnamed;

/**
 * The hot room list (HomeHotFragment) as HomeListPresenterOlive's view.
 */
public interface HomeListView extends MvpView {
}
