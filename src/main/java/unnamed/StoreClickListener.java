package unnamed;

import android.view.View;

/**
 * The store send dialog's closing taps: 0 the close button, 1 the dimmed background, 2 the root
 * around the panel. Each one dismisses the dialog.
 */
public final class StoreClickListener implements View.OnClickListener {
    public final StoreSendDialogFragment dialog;
    public final int kind;

    public StoreClickListener(StoreSendDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }
}
