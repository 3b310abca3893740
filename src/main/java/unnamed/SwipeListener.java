package unnamed;

/** Told when a swipe on a SwipeableConstraintLayout has been recognised. */
public interface SwipeListener {
    void onSwiped();
}
