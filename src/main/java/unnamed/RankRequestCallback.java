package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.bean.RoomRankingResultInfoBean;

/**
 * The reply to the room contribution ranking request (/roomctrb/v2/queryByType). A reply from an
 * older request generation is dropped; otherwise the page's request ends, its refresh finishes and
 * a successful ranking is stored and shown.
 */
public final class RankRequestCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RoomRankingResultInfoBean>> {
    public final RoomRankingListFragment fragment;
    public final int generation;

    public RankRequestCallback(RoomRankingListFragment fragment, int generation) {
        this.fragment = fragment;
        this.generation = generation;
    }

    @Override
    public void onResponse(ServiceResultOrange<RoomRankingResultInfoBean> result) {
        if (!finish()) {
            return;
        }
        if (result != null && result.isSuccessOrange() && result.getData() != null) {
            fragment.rankingResult = result.getData();
            fragment.applyRankingResult();
        }
    }

    @Override
    public void onError(Exception exception) {
        finish();
    }

    /** Ends the request; false when the page has moved on to a newer request. */
    private boolean finish() {
        if (generation != fragment.requestGeneration) {
            return false;
        }
        fragment.requesting = false;
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.finishRefresh();
        }
        return true;
    }
}
