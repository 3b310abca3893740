/*
 * A subclass supplies the layout and may override onBindView and the two size getters.
 * onCreateView inflates the layout, onViewCreated binds it through a DialogViewHolder, and onStart
 * applies the size.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog that inflates getLayoutId(), hands the view to onBindView and sizes its window to
 * getDialogWidth() by getDialogHeight() (wrap content when a subclass gives no size).
 */
public abstract class BaseDialogFragment2 extends DialogFragment {

    public abstract int getLayoutId();

    public void onBindView(DialogViewHolder holder) {
    }

    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindView(new DialogViewHolder(view));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing waits for onStart because the dialog's window exists by then. getDialog() can be
        // null when the fragment is not shown as a dialog, and sizing is then skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(getDialogWidth(), getDialogHeight());
        }
    }
}
