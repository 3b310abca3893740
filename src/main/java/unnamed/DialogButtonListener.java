package unnamed;

import android.view.View;

/**
 * The VIP details dialog's buttons: action 0 runs memberCallback (send), and every other action
 * runs vipCallback (buy the dialog's own level). The dialog is dismissed
 * even when the callback is null.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final VipDetailsDialogFragment dialog;

    public DialogButtonListener(VipDetailsDialogFragment confirmDialog, int i) {
        super();
        this.action = i;
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MemberCallback callback = this.dialog.memberCallback;
                if (callback != null) {
                    callback.onSeedSend();
                }
                this.dialog.dismiss();
                break;
            }
            default: {
                MemberCallback callback = this.dialog.vipCallback;
                if (callback != null) {
                    callback.onPayForMember(-1);
                }
                this.dialog.dismiss();
                break;
            }
            // Behaves exactly like the default branch.
            case 2: {
                MemberCallback callback = this.dialog.vipCallback;
                if (callback != null) {
                    callback.onPayForMember(-1);
                }
                this.dialog.dismiss();
                break;
            }
        }
    }
}
