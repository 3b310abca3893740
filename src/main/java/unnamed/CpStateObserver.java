package unnamed;

import androidx.lifecycle.Observer;

import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.ui.page.me.cp.CpListActivityMango;

/**
 * Observes the CP list's view model: kind 0 its load state, kind 1 its API errors. Either ends the
 * pull-to-refresh and load-more of the list and hides the loading progress; an error is also shown.
 */
public final class CpStateObserver implements Observer {
    public final CpListActivityMango activity;
    public final int kind;

    public CpStateObserver(CpListActivityMango activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ActivityCpListBinding binding = (ActivityCpListBinding) activity.binding;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (activity.loadingProgress != null) {
            activity.loadingProgress.setVisibility(android.view.View.GONE);
        }
        if (kind == 1 && value != null) {
            ToastHelper.show(((HttpApiException) value).getErrorMessage());
        }
    }
}
