/*
 * Forwards each dialog dismissal to a static handler in EditMessageInputPanel and passes it the
 * dismissed dialog.
 */
package unnamed;

import android.content.DialogInterface;

import io.rong.imkit.feature.editmessage.EditMessageInputPanel;

public final class ExpandDialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        EditMessageInputPanel._lambda$showExpandDialog$9(dialogInterface);
    }
}
