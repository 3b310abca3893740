package unnamed;

import android.view.View;

/**
 * The gender dialog's options: 0 male (gender 1), 1 female (gender 2), 2 "next time", which
 * closes the dialog without a change.
 */
public final class GenderOptionClickListener implements View.OnClickListener {
    public final GenderDialogFragment dialog;
    public final int option;

    public GenderOptionClickListener(GenderDialogFragment dialog, int option) {
        this.dialog = dialog;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        switch (option) {
            case 0:
                dialog.updateGender(1);
                return;
            case 1:
                dialog.updateGender(2);
                return;
            default:
                dialog.dismissAllowingStateLoss();
        }
    }
}
