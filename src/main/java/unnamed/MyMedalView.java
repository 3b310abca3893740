package unnamed;

/**
 * The view of MyMedalPresenterDurian: the medal wearing screen.
 */
public interface MyMedalView extends MvpView {
}
