package unnamed;

/**
 * The view of MyMedalPresenter: the medal wearing screen.
 */
public interface MyMedalView extends MvpView {
}
