/*
 * Click listener for a salary audit dialog. Index 0 calls the dialog's callback, if one is set,
 * and then dismisses the dialog. Any other index opens a rejection reason dialog as a child of it.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class SalaryAuditClickListener implements View.OnClickListener {
    public final int index;
    public final SalaryAuditDialog dialog;

    public SalaryAuditClickListener(SalaryAuditDialog dialog, int i) {
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        SalaryAuditDialog dialog = this.dialog;
        switch (i) {
            case 0:
                // The callback is optional; when it is null the dialog still dismisses.
                LoadCallback loadCallback = dialog.callback;
                if (loadCallback != null) {
                    loadCallback.onComplete();
                }
                dialog.dismiss();
                return;
            default:
                // Using the child fragment manager ties the rejection dialog to this dialog's
                // fragment lifecycle rather than to the activity's.
                FragmentManager childFragmentManager = dialog.getChildFragmentManager();
                childFragmentManager.getClass();
                // The handler, built with code 3 around this dialog, is set as the rejection
                // dialog's callback before show, so it is in place when that dialog appears.
                CallbackHandler callbackHandler = new CallbackHandler(dialog, 3);
                RejectionReasonDialog rejectionReasonDialog = new RejectionReasonDialog();
                rejectionReasonDialog.callback = callbackHandler;
                rejectionReasonDialog.show(childFragmentManager, RejectionReasonDialog.class.getSimpleName());
                return;
        }
    }
}
