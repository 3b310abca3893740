package unnamed;

import android.view.View;

/**
 * The buttons of PromptDialog's enter-room variant: index 0 (positive) runs the pending
 * action's onCancel, which closes the prompt and opens the room; index 1 (negative) its onConfirm,
 * which only closes it. Without a pending action the prompt just closes.
 */
public final class EnterRoomClickListener implements View.OnClickListener {
    public final PromptDialog dialog;
    public final int index;

    public EnterRoomClickListener(PromptDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        Object pending = dialog.pendingData;
        if (!(pending instanceof DualCallback)) {
            dialog.dismiss();
        } else if (index == 0) {
            ((DualCallback) pending).onCancel();
        } else {
            ((DualCallback) pending).onConfirm();
        }
    }
}
