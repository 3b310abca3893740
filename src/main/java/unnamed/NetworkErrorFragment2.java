/*
 * Shows a full-size NetworkErrorView as the fragment's view, with an optional reload action.
 * onCreateView works out from saved state or arguments whether reload is enabled, shows or hides
 * the reload control and attaches or clears reloadListener, then shows the view in its container.
 * onDestroyView hides the view and drops the reference before the superclass tears down.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorranix.live.library.ui.common.widget.NetworkErrorView;
import com.dorranix.live.library.ui.common.widget.StatusLayoutWaxberry;

public class NetworkErrorFragment2 extends BaseClickFragment {

    /**
     * Controls whether the reload control is shown; it is recomputed on every onCreateView from
     * the "isClickReload" key.
     */
    public boolean clickReload = true;

    public NetworkErrorView errorView;

    /**
     * Built with this fragment and the value 18; it is attached as the reload click handler only
     * when reload is enabled.
     */
    public final ClickDispatcher6 reloadListener = new ClickDispatcher6(this, 18);

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        errorView = new NetworkErrorView(requireContext());
        errorView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Only a StatusLayoutWaxberry container supplies a background colour; with any other
        // container the view keeps its default background.
        if (container instanceof StatusLayoutWaxberry) {
            errorView.setBackgroundColor(((StatusLayoutWaxberry) container)
                .getStatusBackgroundColor());
        }
        // Saved state takes precedence over the arguments. If the key is missing from both, or there
        // are no arguments, reload stays enabled.
        if (savedInstanceState != null) {
            Bundle savedArguments = getArguments();
            // For example, saved state without the key plus arguments holding false gives false.
            clickReload = savedInstanceState.getBoolean("isClickReload",
                    savedArguments == null || savedArguments.getBoolean("isClickReload", true));
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                clickReload = arguments.getBoolean("isClickReload", true);
            } else {
                clickReload = true;
            }
        }
        boolean enbaleReload= clickReload;
        if (enbaleReload) {
            errorView.setReloadVisible(true);
            errorView.setReloadClickListener(reloadListener);
        } else {
            errorView.setReloadVisible(false);
            errorView.setReloadClickListener(null);
        }
        errorView.show(container);
        return errorView;
    }

    @Override
    public final void onDestroyView() {
        // The null check makes a repeated call, or a call made when no view was created, do
        // nothing.
        if (errorView != null) {
            errorView.hide();
            errorView = null;
        }
        super.onDestroyView();
    }
}
