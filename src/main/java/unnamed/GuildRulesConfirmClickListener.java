/*
 * Click handler for the guild-rules confirm dialog. Mode 0 only dismisses it.
 */
package unnamed;

import android.view.View;

public final class GuildRulesConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final GuildRulesConfirmDialog dialog;

    public GuildRulesConfirmClickListener(GuildRulesConfirmDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            // Any other mode runs the dialog's helper before dismissing, and only when the helper
            // is set. Without a helper it still dismisses.
            default: {
                DispatchTask2 callback = dialog.helper;
                if (callback != null) {
                    callback.invoke();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
