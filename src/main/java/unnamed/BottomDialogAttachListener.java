/*
 * Runs one-time window setup for a bottom dialog once a watched view attaches. The listener
 * unregisters itself and clears the fragment's pending attach record if that record still points
 * at this view. It then configures the window only if that window still belongs to the fragment's
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

public final class BottomDialogAttachListener implements View.OnAttachStateChangeListener {
    public final BaseBottomDialogFragment dialogHolder;
    public final Window window;

    public BottomDialogAttachListener(BaseBottomDialogFragment dialogHolder, Window window) {
        this.dialogHolder = dialogHolder;
        this.window = window;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        BaseBottomDialogFragment bottomDialog = this.dialogHolder;
        if (bottomDialog.attachedView == view) {
            bottomDialog.attachedView = null;
            bottomDialog.attachListener = null;
        }
        Dialog dialog = bottomDialog.getDialog();
        // Skips setup when the dialog was replaced or dismissed, or the view has detached again.
        if ((dialog != null ? dialog.getWindow() : null) == this.window && view.isAttachedToWindow()) {
            try {
                bottomDialog.applyWindowLayout(this.window);
            } catch (Exception e) {
                AppLogger.error("Failed to configure bottom dialog window", e);
            }
            bottomDialog.observeWindowInsets(this.window);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
