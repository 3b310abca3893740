package unnamed;

import android.view.View;

/**
 * Click handler of the bottom sheet: selectors 0 and 1 refresh the view model, any other
 * selector dismisses the sheet.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int selector;

    public final HomeCountryBottomSheet dialog;

    public DialogClickListener(final HomeCountryBottomSheet dialog, final int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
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
        dialog.getViewModel().refresh();
    }

    private final void invoke2(View view) {
        dialog.getViewModel().refresh();
    }

    private final void invoke3(View view) {
        dialog.dismiss();
    }

}
