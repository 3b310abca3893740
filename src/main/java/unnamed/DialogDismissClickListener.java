/*
 * Click listener for a rejected-application dialog. Mode 0 runs the dialog's optional listener and
 * then dismisses. Any other mode only dismisses.
 */
package unnamed;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final GuildApplicationRejectedDialog dialog;

    public DialogDismissClickListener(GuildApplicationRejectedDialog guildApplicationRejectedDialog, int i) {
        this.mode = i;
        this.dialog = guildApplicationRejectedDialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        GuildApplicationRejectedDialog guildApplicationRejectedDialog = this.dialog;
        switch (mode) {
            case 0:
                TipDialogState tipDialogState = guildApplicationRejectedDialog.listener;
                // The listener may be null. It is then skipped, but the dialog is still dismissed.
                if (tipDialogState != null) {
                    tipDialogState.invoke();
                }
                // Dismissal comes after the listener has run, in both modes.
                guildApplicationRejectedDialog.dismiss();
                return;
            default:
                guildApplicationRejectedDialog.dismiss();
                return;
        }
    }
}
