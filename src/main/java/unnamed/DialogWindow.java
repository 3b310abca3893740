package unnamed;

import android.app.Dialog;

/**
 * A dialog placed beside the view it belongs to: DataObserver kind 3 moves it when its list
 * changes while it shows, and closes it when the list's data is invalidated.
 */
public abstract class DialogWindow {
    public Dialog dialog;

    /** Places the dialog again for the list's new size. */
    public abstract void adjustPosition();

    public void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
