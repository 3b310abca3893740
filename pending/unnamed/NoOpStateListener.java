package unnamed;

/** Implements the {@link StateObserver} interface with no-op methods. */
public abstract class NoOpStateListener implements StateObserver {
    /** No-op */
    @Override
    public void onEnter(AnimatorHost animator) {}

    /** No-op */
    @Override
    public void onStart() {}

    /** No-op */
    @Override
    public void onExit(AnimatorHost animator) {}

    /** No-op */
    @Override
    public void onStop() {}
}
