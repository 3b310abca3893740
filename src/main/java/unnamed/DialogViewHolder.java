package unnamed;

import android.view.View;

/**
 * The view a BaseDialogFragment2 inflated from getLayoutId(), handed to onBindView so the dialog
 * can look its views up.
 */
public final class DialogViewHolder {
    public final View rootView;

    public DialogViewHolder(View rootView) {
        this.rootView = rootView;
    }

    /** Views already looked up, by id, for dialogs that look the same view up more than once. */
    public final android.util.SparseArray views = new android.util.SparseArray();
}
