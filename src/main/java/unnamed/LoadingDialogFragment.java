package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A spinner shown over the titles screen (UserTitleActivity) while its titles load. Dismissing one
 * that was never shown does nothing, since a cached list may arrive before any loading began.
 */
public final class LoadingDialogFragment extends DialogFragment {
    private boolean showing;

    public LoadingDialogFragment() {
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ProgressBar(inflater.getContext());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (!showing) {
            showing = true;
            super.show(manager, tag);
        }
    }

    @Override
    public void dismiss() {
        if (showing) {
            showing = false;
            super.dismissAllowingStateLoss();
        }
    }
}
