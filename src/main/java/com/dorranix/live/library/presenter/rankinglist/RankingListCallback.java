/*
 * Delivers the result of a rank-rule request to the presenter's view. A successful response hands
 * its data to the rank-rule screen. A null or unsuccessful response, or a transport error, asks
 * that screen to reload instead.
 */
package com.dorranix.live.library.presenter.rankinglist;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.ParcelRecordTwentyOne;
import unnamed.RankRuleFragment;

final class RankingListCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<ParcelRecordTwentyOne>> {
    public final RankingListPresenter presenter;

    public RankingListCallback(RankingListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(ServiceResultOrange response) {
        if (response != null && response.isSuccessOrange()) {
            // The view is read from the presenter each time a callback runs, so if it is null when
            // the response arrives, the data is dropped and nothing else happens.
            if (this.presenter.view != null) {
                ((RankRuleFragment) this.presenter.view).showRankRule((ParcelRecordTwentyOne) response.getData());
                return;
            }
            return;
        }
        if (response != null) {
            response.getMessage();
        }
        if (this.presenter.view != null) {
            ((RankRuleFragment) this.presenter.view).onReload();
        }
    }

    @Override
    public final void onError(Exception exception) {
        if (this.presenter.view != null) {
            exception.getMessage();
            ((RankRuleFragment) this.presenter.view).onReload();
        }
    }
}
