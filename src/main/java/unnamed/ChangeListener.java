package unnamed;

/** Told after a bound input changed, to hand its text on to the view model. */
public interface ChangeListener {
    void dispatchResult();
}
