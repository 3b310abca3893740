package unnamed;

/**
 * Told how a loading dialog ended: its work completed, or the user cancelled it (which does
 * nothing unless the callback takes it).
 */
public interface CancelableCallback {
    void onComplete2();

    default void onCancel() {
    }
}
