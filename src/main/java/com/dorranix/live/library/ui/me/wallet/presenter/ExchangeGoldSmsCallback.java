/*
 * Handles the SMS-verified gold exchange reply in the same way as ExchangeGoldCallback, except
 * that the data is not checked for null.
 */
package com.dorranix.live.library.ui.me.wallet.presenter;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.pay.bean.ExchangeAwardInfoSeed;

import unnamed.ServiceLocator;
import unnamed.WalletView;

/**
 * SMS-code variant of the gold exchange reply for ExchangeGoldPresenter.
 */
final class ExchangeGoldSmsCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<ExchangeAwardInfoSeed>> {
    public final ExchangeGoldPresenter presenter;

    public ExchangeGoldSmsCallback(ExchangeGoldPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception e) {
        if (presenter.view == null) {
            return;
        }
        // Network failures reach the view as code -1 with the exception message.
        presenter.view.handleExchangeError(-1, e.getMessage());
    }

    @Override
    public final void onResponse(ServiceResultOrange<ExchangeAwardInfoSeed> result) {
        if (result == null || !result.isSuccessOrange()) {
            // A null result ends here silently. An unsuccessful one reports the server code and
            // message.
            if (presenter.view == null || result == null) {
                return;
            }
            presenter.view.handleExchangeError(result.getCode(), result.getErrorMessage());
            return;
        }
        // A successful reply with null data still counts as success, so walletInfo becomes null
        // and null is passed to the view and to WalletView.
        presenter.walletInfo = result.getData();
        if (presenter.view != null) {
            presenter.view.onExchangeSuccess();
            presenter.view.showWalletInfo(result.getData());
            presenter.view.showAwardDialog(result.getData());
        }
        ((WalletView) ServiceLocator.get(WalletView.class)).showWalletInfo(result.getData());
    }
}
