package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment whose content view a subclass builds, and that can be rebuilt in place
 * (DialogClickListener4's button); state set while no content is shown waits in pendingState.
 */
public abstract class ContentDialogFragment extends DialogFragment {
    public DialogState pendingState;

    /** Builds the content view; firstTime is false when it replaces one already shown. */
    public abstract View createContentView(boolean firstTime);

    /** Shows the given state on the content, then clears it. */
    public void applyState(DialogState state) {
        state.apply(this);
        pendingState = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setContentView(createContentView(true));
        if (pendingState != null) applyState(pendingState);
        return dialog;
    }
}
