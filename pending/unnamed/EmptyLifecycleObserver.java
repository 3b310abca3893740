/*
 * Lifecycle listener whose start, stop and destroy callbacks all do nothing.
 */
package unnamed;

public final class EmptyLifecycleObserver implements LifecycleEvents {
    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
