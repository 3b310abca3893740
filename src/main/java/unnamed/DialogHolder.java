package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The data-binding variable of a purchase-success dialog's layout: the dialog that its action
 * button dismisses (MallItemHeadwearBinding).
 */
public final class DialogHolder {
    public final DialogFragment dialog;

    public DialogHolder(DialogFragment dialog) {
        this.dialog = dialog;
    }
}
