/*
 * One listener class serves two buttons of a GuildTipConfirmDialog, with the action chosen by the
 * id passed at construction.
 */
package unnamed;

import android.view.View;

public final class GuildTipConfirmClickListener implements View.OnClickListener {
    public final int id;
    public final GuildTipConfirmDialog dialog;

    public GuildTipConfirmClickListener(GuildTipConfirmDialog guildTipConfirmDialog, int i) {
        this.id = i;
        this.dialog = guildTipConfirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        GuildTipConfirmDialog guildTipConfirmDialog = this.dialog;
        // Id 0 only closes the dialog; any other id first runs the dialog's dialogState action and
        // then closes it, so the dialog closes on either path.
        switch (i) {
            case 0:
                guildTipConfirmDialog.dismiss();
                return;
            default:
                TipDialogState tipDialogState = guildTipConfirmDialog.dialogState;
                // A missing state skips the action but still dismisses.
                if (tipDialogState != null) {
                    tipDialogState.invoke();
                }
                guildTipConfirmDialog.dismiss();
                return;
        }
    }
}
