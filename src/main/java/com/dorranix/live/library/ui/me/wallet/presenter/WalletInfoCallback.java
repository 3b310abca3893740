/*
 * Handles the reply to PayPresenterGrape.loadWalletInfo. A successful result that carries data is
 * stored on the presenter, then sent to the WalletView service and to the attached view. Other
 * results and request errors go to the view's onLoadFailed.
 */
package com.dorranix.live.library.ui.me.wallet.presenter;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.pay.bean.WalletInfoSeed;

import unnamed.BaseCallback;
import unnamed.ServiceLocator;
import unnamed.WalletView;

final class WalletInfoCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<WalletInfoSeed>> {
    public final PayPresenterGrape presenter;

    public WalletInfoCallback(PayPresenterGrape presenter) { this.presenter = presenter; }

    @Override
    public void onError(Exception e) { if (presenter.view != null) ((BaseCallback)presenter.view).onLoadFailed(e.getMessage()); }

    @Override
    public void onResponse(ServiceResultOrange<WalletInfoSeed> data) {
        final ServiceResultOrange<WalletInfoSeed> walletInfoResult = (ServiceResultOrange<WalletInfoSeed>) data;
        if (walletInfoResult != null && walletInfoResult.isSuccessOrange() && walletInfoResult.getData() != null) {
            // Stored before either display call, so anything reading presenter.walletInfo during
            // those calls sees the new data.
            presenter.walletInfo = walletInfoResult.getData();
            ((WalletView) ServiceLocator.get(WalletView.class)).showWalletInfo(presenter.walletInfo);
            if (presenter.view != null) ((BaseCallback)presenter.view).showWalletInfo(walletInfoResult.getData());
        } else {
            // A null result reports nothing, since it has no error message to pass on.
            if (presenter.view != null && walletInfoResult != null) ((BaseCallback)presenter.view).onLoadFailed(walletInfoResult.getErrorMessage());
        }
    }
}
