/*
 * Click listener whose action is fixed at construction by a type code: 0 completes the callback,
 * and any other value cancels it.
 */
package unnamed;

import android.view.View;

public final class ClickHandler4 implements View.OnClickListener {

    public final int type;

    public final CancelableCallback callback;

    public final LoadingDialog dialog;

    public ClickHandler4(LoadingDialog loadingDialog, CancelableCallback cancelableCallback, int i) {
        this.type = i;
        this.dialog = loadingDialog;
        this.callback = cancelableCallback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        CancelableCallback cancelableCallback = this.callback;
        LoadingDialog loadingDialog = this.dialog;
        // In both branches the callback runs before the dialog closes, so the dialog is still open
        // while the callback executes.
        switch (i) {
            case 0:
                cancelableCallback.onComplete2();
                loadingDialog.close();
                return;
            default:
                cancelableCallback.onCancel();
                loadingDialog.close();
                return;
        }
    }
}
