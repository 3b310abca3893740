/*
 * Handles the income exchange reply for IncomePresenter. A success stores the award info, closes
 * the loading and verification dialogs, clears the diamond input and shows a toast. It then
 * refreshes the wallet info, opens the draw dialog and also updates the WalletView service. A
 * failure passes the code and message to handleError.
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

final class IncomeExchangeCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<ExchangeAwardInfoSeed>> {
    public final IncomePresenter presenter;

    public IncomeExchangeCallback(IncomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception e) {
        if (presenter.view == null) {
            return;
        }
        // Code -1 marks a transport failure and carries the exception message.
        presenter.view.handleError(-1, e.getMessage());
    }

    @Override
    public final void onResponse(ServiceResultOrange<ExchangeAwardInfoSeed> result) {
        // Null data counts as failure here, and a null result is dropped without reporting.
        if (result == null || !result.isSuccessOrange() || result.getData() == null) {
            if (presenter.view == null || result == null) {
                return;
            }
            presenter.view.handleError(result.getCode(), result.getErrorMessage());
            return;
        }
        presenter.walletInfo = result.getData();
        if (presenter.view != null) {
            // Dialogs close before the result is shown. The verification dialog may never have
            // been opened, hence the null check.
            presenter.view.getLoadingDialog().dismiss();
            ToastHelper.show(R.string.pineapple_exchange_gold_success);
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
