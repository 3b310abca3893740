package unnamed;

/**
 * Three lifecycle callbacks; implementors must handle each one.
 */
public interface LifecycleObserver {
    public void onDestroy();

    public void onStart();

    public void onStop();
}
