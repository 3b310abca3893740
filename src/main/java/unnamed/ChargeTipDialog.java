package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Tells the user the gold balance is too low and offers a recharge: the confirm button runs
 * onConfirm (which opens the wallet). type tells which screen asked.
 */
public class ChargeTipDialog extends DialogFragment {
    public int type;
    public String title;
    public String confirmText;
    public Callback3 onConfirm;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(title)
                .setPositiveButton(confirmText, (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.onComplete3();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
