/*
 * Handles clicks for an OnlineUserRankDialog, choosing the action by the kind fixed at
 * construction: kind 0 dismisses the dialog, and any other kind opens a new RoomRankHelpDialog.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class DialogClickListener implements View.OnClickListener {

    // Selects the action: 0 closes the dialog, otherwise the help dialog is shown.
    public final int kind;

    public final OnlineUserRankDialog dialog;

    public DialogClickListener(OnlineUserRankDialog dialog, int kind) {
        this.kind = kind; this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        OnlineUserRankDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                // The help dialog goes on the dialog's child fragment manager, tagged with its
                // class's simple name, and a fresh instance is built on each click.
                FragmentManager childFragmentManager = dialog.getChildFragmentManager();
                RoomRankHelpDialog roomRankHelpDialog = new RoomRankHelpDialog();
                roomRankHelpDialog.show(childFragmentManager, RoomRankHelpDialog.class.getSimpleName());
                return;
        }
    }
}
