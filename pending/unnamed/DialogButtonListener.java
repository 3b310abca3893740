package unnamed;

import android.view.View;

/**
 * Action 0 runs memberCallback, and every other action runs vipCallback. The dialog is dismissed
 * even when the callback is null.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final ConfirmDialog dialog;

    public DialogButtonListener(ConfirmDialog confirmDialog, int i) {
        super();
        this.action = i;
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ActionCallback callback = this.dialog.memberCallback;
                if (callback != null) {
                    callback.perform2();
                }
                this.dialog.dismiss();
                break;
            }
            default: {
                ActionCallback callback = this.dialog.vipCallback;
                if (callback != null) {
                    callback.perform2();
                }
                this.dialog.dismiss();
                break;
            }
            // Behaves exactly like the default branch.
            case 2: {
                ActionCallback callback = this.dialog.vipCallback;
                if (callback != null) {
                    callback.perform2();
                }
                this.dialog.dismiss();
                break;
            }
        }
    }
}
