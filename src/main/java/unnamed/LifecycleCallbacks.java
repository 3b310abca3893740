/*
 * Three hooks with empty default bodies, so an implementer overrides only those it needs.
 */
package unnamed;

public interface LifecycleCallbacks {
    default void onFinish() {
    }

    default void onPrepare() {
    }

    default void onStartLoad() {
    }
}
