package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Base of the search, history, footprint, guild and VIP detail pages. The hooks below are the
 * steps those pages fill in: what the page loads (getPageConfig, reloadResults), what it does
 * around a load (onPrepare, onStartLoad, onFinish, onLoadStart, onLoadEnd) and on a retry tap.
 * Each does nothing here.
 */
public abstract class BaseSearchFragment extends Fragment {
    public void getPageConfig() {
    }

    public void onPrepare() {
    }

    public void onStartLoad() {
    }

    public void onFinish() {
    }

    public void reloadResults() {
    }

    public void onRetryClicked() {
    }

    public void onLoadStart() {
    }

    public void onLoadEnd() {
    }
}
