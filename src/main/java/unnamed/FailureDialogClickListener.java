package unnamed;

import android.view.View;

/**
 * The finger-guessing failure dialog's buttons: 0 closes it, 1 closes it and opens a new game
 * (FingerGuessingStartDialog) in its place.
 */
public final class FailureDialogClickListener implements View.OnClickListener {
    public final FingerGuessingFailureDialog dialog;
    public final int kind;

    public FailureDialogClickListener(FingerGuessingFailureDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1 && dialog.isAdded()) {
            new FingerGuessingStartDialog().show(dialog.getParentFragmentManager(), "");
        }
        dialog.dismiss();
    }
}
