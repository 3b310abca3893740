/*
 * Callback interface whose one method receives a CallbackResult.
 */
package unnamed;

public interface ResultCallback12 {
    void onResult(CallbackResult reason);
}
