package unnamed;

/** Told when a swipe on a SwipeableConstraintLayoutFig has been recognised. */
public interface SwipeListener {
    void onSwiped();
}
