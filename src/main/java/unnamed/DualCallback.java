/*
 * Callback with two outcomes: cancel and confirm.
 */
package unnamed;

public interface DualCallback {
    void onCancel();

    void onConfirm();
}
