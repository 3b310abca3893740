package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * Click handler of two dialogs. On the country bottom sheet, selectors 0 and 1 refresh the view
 * model and any other selector dismisses the sheet. On the online-user rank dialog, selector 0
 * closes the dialog and any other shows the help dialog.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int selector;

    public final Object dialog;

    public DialogClickListener(final HomeCountryBottomSheet dialog, final int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    public DialogClickListener(OnlineUserRankDialog dialog, int kind) {
        this.selector = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog instanceof OnlineUserRankDialog) {
            onRankDialogClick((OnlineUserRankDialog) dialog);
            return;
        }
        // Selectors 0 and 1 do the same thing. Any other value, including negatives, dismisses the
        // sheet. The clicked view is never used.
        switch (selector) {
            case 0:
                invoke(view);
                break;
            case 1:
                invoke2(view);
                break;
                default:
                invoke3(view);
                break;
        }
    }

    private final void invoke(View view) {
        ((HomeCountryBottomSheet) dialog).getViewModel().refresh();
    }

    private final void invoke2(View view) {
        ((HomeCountryBottomSheet) dialog).getViewModel().refresh();
    }

    private final void invoke3(View view) {
        ((HomeCountryBottomSheet) dialog).dismiss();
    }

    private void onRankDialogClick(OnlineUserRankDialog dialog) {
        switch (selector) {
            case 0:
                dialog.dismiss();
                return;
            default:
                // Each click creates a new help dialog. It is shown through the child fragment
                // manager and tagged with its simple class name.
                FragmentManager childFragmentManager = dialog.getChildFragmentManager();
                RoomRankHelpDialog roomRankHelpDialog = new RoomRankHelpDialog();
                roomRankHelpDialog.show(childFragmentManager, RoomRankHelpDialog.class.getSimpleName());
                return;
        }
    }
}
