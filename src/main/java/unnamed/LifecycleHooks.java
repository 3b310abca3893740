package unnamed;

/** Starts loading in the background what an AppHelper needs (the emoji data loader). */
public interface LifecycleHooks {
    void initialize(AppHelper appHelper);
}
