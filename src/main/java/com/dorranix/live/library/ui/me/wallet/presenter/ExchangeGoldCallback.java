/*
 * Handles a gold exchange reply for ExchangeGoldPresenter. A success stores the award info and
 * refreshes both the presenter's view and the WalletView service. A failure reports a code and
 * message to the view.
 */
package com.dorranix.live.library.ui.me.wallet.presenter;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.pay.bean.ExchangeAwardInfoSeed;

import unnamed.ServiceLocator;
import unnamed.WalletView;

final class ExchangeGoldCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<ExchangeAwardInfoSeed>> {
    public final ExchangeGoldPresenter presenter;

    public ExchangeGoldCallback(ExchangeGoldPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception e) {
        if (presenter.view == null) {
            return;
        }
        // Transport failures use code -1 with the exception's message.
        presenter.view.handleExchangeError(-1, e.getMessage());
    }

    @Override
    public final void onResponse(ServiceResultOrange<ExchangeAwardInfoSeed> result) {
        // Success also needs non-null data, so a successful reply without data takes the error
        // path with the server's code.
        if (result != null && result.isSuccessOrange() && result.getData() != null) {
            presenter.walletInfo = result.getData();
            if (presenter.view != null) {
                presenter.view.onExchangeSuccess();
                presenter.view.showWalletInfo(result.getData());
                presenter.view.showAwardDialog(result.getData());
            }
            ((WalletView) ServiceLocator.get(WalletView.class)).showWalletInfo(result.getData());
        } else {
            // A null result is dropped without any report.
            if (presenter.view == null || result == null) {
                return;
            }
            presenter.view.handleExchangeError(result.getCode(), result.getErrorMessage());
        }
    }
}
