/*
 * Loading-screen fragment. It shows an optional tip string, an SVGA animation fetched through
 * BillingManager's shared downloader, and an optional background colour. onCreateView takes the
 * tip and colour from saved state first, then from arguments, then from defaults.
 * onSaveInstanceState writes both back under the same keys so they survive recreation.
 * onDestroyView stops the animation and drops the view reference.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAParser;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorranix.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public class LoadingFragment extends BaseClickFragment {
    public int backgroundColor;
    public SVGAImageView svgaView;
    public int tipResId;

    /**
     * Only the tip is put in the arguments. The colour key is absent, so onCreateView falls back
     * to its default colour.
     */
    public static LoadingFragment newInstance(int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("TIP_PARAM", i);
        LoadingFragment loadingFragment = new LoadingFragment();
        loadingFragment.setArguments(bundle);
        return loadingFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_loading_mowe_wekpa, viewGroup, false);
        // A saved state, present after recreation, takes priority over the arguments.
        if (bundle != null) {
            this.tipResId = bundle.getInt("TIP_PARAM", R.string.kiwi_loading);
            this.backgroundColor = bundle.getInt("BACKGROUND_COLOR_PARAM", getResources().getColor(R.color.mango_common_color_2));
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                this.tipResId = arguments.getInt("TIP_PARAM", R.string.kiwi_loading);
                this.backgroundColor = arguments.getInt("BACKGROUND_COLOR_PARAM", getResources().getColor(R.color.mango_common_color_2));
            } else {
                // With no arguments, backgroundColor keeps its field default of 0, so the layout's
                // own background stays.
                this.tipResId = R.string.kiwi_loading;
            }
        }
        int i = this.tipResId;
        // A tip id of 0 or less leaves the text view as inflated. Otherwise the text is set and
        // the view made visible.
        if (i > 0) {
            TextView textView = (TextView) inflate.findViewById(R.id.loading_text);
            textView.setText(getString(this.tipResId));
            textView.setVisibility(0);
        }
        this.svgaView = (SVGAImageView) inflate.findViewById(R.id.svga_loading);
        BillingManager billingManager = BillingManager.getInstance(requireContext());
        SVGAImageView sVGAImageView = this.svgaView;
        billingManager.getClass();
        // The animation loads only when the shared downloader has been set.
        if (BillingManager.svgaDownloader != null && !TextUtils.isEmpty("cherry_loading.svga")) {
            // Any earlier animation is stopped and cleared before a new download. Exceptions are
            // swallowed so view creation still finishes.
            try {
                sVGAImageView.stopAnimation(true);
                sVGAImageView.clearAnimation();
            } catch (Exception e) {
                e.getMessage();
            }
            // The result goes to a TypedCallback that holds both the manager and the target view.
            BillingManager.svgaDownloader.download("cherry_loading.svga", new TypedCallback(billingManager, sVGAImageView));
        }
        int i2 = this.backgroundColor;
        // Any non-zero colour is applied; 0 keeps the layout's background.
        if (i2 != 0) {
            inflate.setBackgroundColor(i2);
        }
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        SVGAImageView sVGAImageView = this.svgaView;
        SVGAParser svgaDownloader = BillingManager.svgaDownloader;
        if (sVGAImageView != null) {
            sVGAImageView.pauseAnimation();
            sVGAImageView.clearAnimation();
        }
        // Nulling the field stops the fragment holding the view after the view hierarchy is gone.
        this.svgaView = null;
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys match the ones onCreateView reads from a saved state.
        bundle.putInt("TIP_PARAM", this.tipResId);
        bundle.putInt("BACKGROUND_COLOR_PARAM", this.backgroundColor);
    }
}
