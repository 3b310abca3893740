package unnamed;

import android.view.View;

/**
 * Dismisses the given dialog on any click. Every mode value, including unknown ones, takes the
 * same path.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final PurchaseSuccessDialog dialog;

    public DismissClickListener(PurchaseSuccessDialog purchaseSuccessDialog, int i) {
        this.mode = i;
        this.dialog = purchaseSuccessDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
