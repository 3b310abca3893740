package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * A room tip: message and a confirm button, with a cancel button unless singleButton is set. The
 * confirm button runs onConfirm (with that button) before the dialog closes. RoomChatManager shows
 * it when a pending turntable ends (style 2).
 */
public class TipDialog extends DialogFragment {
    public int style;
    public String message;
    public String confirmText;
    public boolean singleButton;
    public View.OnClickListener onConfirm;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(confirmText, (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.onClick(((AlertDialog) dialog).getButton(which));
                    }
                });
        if (!singleButton) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        return builder.create();
    }
}
