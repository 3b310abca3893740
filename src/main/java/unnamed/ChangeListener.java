package unnamed;

/** Told of changes: a bound input's text to hand on to the view model, load progress, a scroll offset. */
public interface ChangeListener {
    void dispatchResult();

    default void onProgress(int progress) {
    }

    default void onScrolled(int offset) {
    }
}
