/*
 * Handles the result of one RankingCpFragment ranking request. The disposable is stored on the
 * fragment when the request starts. Then either onSuccess or onError runs once, clears the request
 * flag and ends the pull-to-refresh.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.RankingResultInfoSeed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/** The answer of RankingCpFragment's ranking request: shows the ranking, or the error. */
public final class RankingCpResultObserver implements SingleObserver<ServiceResultOrange> {
    public final RankingCpFragment fragment;

    public RankingCpResultObserver(RankingCpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        fragment.requestDisposable = disposable;
    }

    @Override
    public void onSuccess(ServiceResultOrange result) {
        // Cleared on every outcome, including onError, so the fragment can request again.
        fragment.dataRequested = false;
        if (result.isSuccessOrange() && result.getData() != null) {
            fragment.rankingResult = (RankingResultInfoSeed) result.getData();
            fragment.refreshLayout.finishRefresh();
            fragment.refreshRankingViews();
            return;
        }
        // A reply that is not a success, or that carries null data, ends the refresh as failed and
        // shows the server message.
        fragment.refreshLayout.finishRefresh(false);
        // The toast is skipped while the fragment is not resumed.
        if (fragment.isResumed()) {
            ToastHelper.showText(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        fragment.dataRequested = false;
        fragment.refreshLayout.finishRefresh(false);
        if (fragment.isResumed()) {
            ToastHelper.showText(fragment.getString(R.string.kiwi_network_error_reload));
        }
    }
}
