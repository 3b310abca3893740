package unnamed;

/**
 * The hot room list (HomeHotFragment) as HomeListPresenter's view.
 */
public interface HomeListView extends MvpView {
}
