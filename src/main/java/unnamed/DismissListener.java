/*
 * Callback interface with one method, onDismiss, that takes and returns nothing.
 */
package unnamed;

public interface DismissListener {
    void onDismiss();
}
