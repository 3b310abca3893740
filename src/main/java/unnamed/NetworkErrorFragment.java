/*
 * Shows a full-size network error view with an icon, a tip text and a reload click handler. The
 * tip and icon resource ids come from saved state first, then fragment arguments, then built-in
 * defaults, and non-positive ids are replaced by the defaults. onSaveInstanceState writes both ids
 * back under the same keys, so a recreated fragment keeps the ones in use. onDestroyView hides the
 * view and drops the reference.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.common.widget.NetworkErrorView;

public class NetworkErrorFragment extends BaseClickFragment {
    public NetworkErrorView errorView;
    public int tipResId;
    public int iconResId;
    public final ClickDispatcher6 reloadListener = new ClickDispatcher6(this, 9);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater,
                                   ViewGroup viewGroup, Bundle bundle) {
        this.errorView = new NetworkErrorView(this.requireContext());
        this.errorView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Bundle arguments;
        // Saved state takes precedence over arguments; a key missing from the chosen bundle falls
        // back to the default for that key alone.
        if (bundle != null) {
            this.tipResId = bundle.getInt("TIP_PARAM", R.string.kiwi_click_screen_reload);
            this.iconResId = bundle.getInt("DRAWABLE_PARAM", R.drawable.ic_network_error);
        } else {
            arguments = this.getArguments();
            if(arguments != null){
                this.tipResId = arguments.getInt("TIP_PARAM", R.string.kiwi_click_screen_reload);
                this.iconResId = arguments.getInt("DRAWABLE_PARAM", R.drawable.ic_network_error);
            }else{
                this.tipResId = R.string.kiwi_click_screen_reload;
                this.iconResId = R.drawable.ic_network_error;
            }
        }
        // Catches an explicit 0 or negative id passed in a bundle; for example, TIP_PARAM=0 in the
        // arguments ends up as kiwi_click_screen_reload.
        if (this.tipResId <= 0)
            this.tipResId = R.string.kiwi_click_screen_reload;

        if (this.iconResId <= 0) {
            this.iconResId = R.drawable.ic_network_error;
        }

        errorView.setIconResource(this.iconResId);
        errorView.setEmptyTextResource(this.tipResId);
        errorView.setReloadClickListener(this.reloadListener);
        errorView.show(viewGroup);
        return errorView;
    }

    @Override
    public final void onDestroyView() {
        NetworkErrorView networkErrorView = this.errorView;
        if (networkErrorView != null) {
            networkErrorView.hide();
            // Cleared so the fragment does not hold the destroyed view until the next onCreateView
            // builds a new one.
            this.errorView = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Stores the already-validated ids, which the saved-state branch of onCreateView reads
        // back when the fragment is recreated.
        bundle.putInt("TIP_PARAM", this.tipResId);
        bundle.putInt("DRAWABLE_PARAM", this.iconResId);
    }
}
