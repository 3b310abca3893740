/*
 * Single-method callback that a caller invokes to signal a cancellation.
 */
package unnamed;

public interface CancelCallback {
    void onCancel();
}
