/*
 * Receives either the dialog a result came from or a cancellation.
 */
package unnamed;

public interface ResultCallback {

    void onResult(CommonUniversalDialog dialog);

    void onCancel();
}
