/*
 * Handles a click on an action sheet entry by running the item's callback and then dismissing the
 * dialog.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int mMode;
    public final BottomPopupDialog mDialog;
    public final ActionSheetItem mHolder;

    public ButtonClickListener(BottomPopupDialog dialog, ActionSheetItem holder, int mode) {
        mMode = mode;
        mDialog = dialog;
        mHolder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Every mode, 0 included, runs the callback before dismissing, so the callback runs while
        // the dialog is still showing.
        switch (mMode) {
            case 0: {
                mHolder.callback.perform2();
                mDialog.dismiss();
            }
            break;

            default:
                mHolder.callback.perform2();
                mDialog.dismiss();
                break;
        }
    }
}
