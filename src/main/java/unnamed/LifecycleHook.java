package unnamed;

/** Told when its owner starts and resumes. */
public interface LifecycleHook {
    void onStart();

    void onResume();
}
