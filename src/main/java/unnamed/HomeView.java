package unnamed;

/**
 * The main screen as MainPresenter's view: its callbacks cast the attached view to this type.
 */
public interface HomeView extends MvpView {
}
