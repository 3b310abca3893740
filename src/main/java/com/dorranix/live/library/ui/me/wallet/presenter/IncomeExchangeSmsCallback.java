/*
 * Handles the SMS-verified income exchange reply for IncomePresenter in the same way as
 * IncomeExchangeCallback, except that a successful reply is accepted even with null data.
 */
package com.dorranix.live.library.ui.me.wallet.presenter;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.core.pay.bean.ExchangeAwardInfoSeed;

import unnamed.BaseDialogFragment3;
import unnamed.ServiceLocator;
import unnamed.WalletView;
import unnamed.ToastHelper;

final class IncomeExchangeSmsCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<ExchangeAwardInfoSeed>> {
    public final IncomePresenter presenter;

    public IncomeExchangeSmsCallback(IncomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception e) {
        if (presenter.view == null) {
            return;
        }
        // Transport failures are reported as code -1 with the exception message.
        presenter.view.handleError(-1, e.getMessage());
    }

    @Override
    public final void onResponse(ServiceResultOrange<ExchangeAwardInfoSeed> result) {
        if (result == null || !result.isSuccessOrange()) {
            // Null results end silently. Unsuccessful ones pass the server code and message to
            // handleError.
            if (presenter.view == null || result == null) {
                return;
            }
            presenter.view.handleError(result.getCode(), result.getErrorMessage());
            return;
        }
        // With null data, walletInfo becomes null and null flows to showWalletInfo, showDrawDialog
        // and WalletView.
        presenter.walletInfo = result.getData();
        if (presenter.view != null) {
            presenter.view.getLoadingDialog().dismiss();
            ToastHelper.show(R.string.pineapple_exchange_gold_success);
            // The amount field is cleared and any open verification dialog is dismissed before the
            // new balance is shown.
            presenter.view.diamondInput.setText("");
            BaseDialogFragment3 verifyDialog = presenter.view.dialog;
            if (verifyDialog != null) {
                verifyDialog.dismiss();
            }
            presenter.view.showWalletInfo(result.getData());
            presenter.view.showDrawDialog(result.getData());
        }
        ((WalletView) ServiceLocator.get(WalletView.class)).showWalletInfo(result.getData());
    }
}
