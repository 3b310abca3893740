/*
 * Click listener for a LoadingDialog whose action code picks the outcome. Code 0 hides the host
 * and reports completion; any other code dismisses the host's dialog and reports cancellation.
 * Both paths then remove all pending callbacks and messages from the host's handler, passing null
 * to match every token.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener3 implements View.OnClickListener {
    public final int action;
    public final LoadingDialog host;
    public final CancelableCallback callback;

    public DialogClickListener3(LoadingDialog host, CancelableCallback callback, int action) {
        this.action = action;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CancelableCallback callback = this.callback;
        LoadingDialog loading = host;

        switch (action) {
            case 0:
                loading.hide();
                callback.onComplete2();
                ((android.os.Handler) loading.handler).removeCallbacksAndMessages(null);
                break;
            default:
                Dialog dialog = (Dialog) loading.dialog;
                dialog.dismiss();
                callback.onCancel();
                ((android.os.Handler) loading.handler).removeCallbacksAndMessages(null);
        }

    }
}
