/*
 * Contract for a dialog holder: its state, whether it is showing, a show callback and dismissal.
 */
package unnamed;

public interface DialogHost2 {

    DialogState getDialogState();

    boolean isShowing();

    void onShow();

    /**
     * Dismiss the dialog.
     */
    void dismiss();
}
