/*
 * Requests the wallet balance from the purse query path and passes the reply to
 * WalletInfoCallback, which stores it in walletInfo and shows it on the attached view.
 * loadWalletInfo starts a new request each time it is called.
 */
package com.dorranix.live.library.ui.me.wallet.presenter;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.pay.bean.WalletInfoSeed;

import java.util.HashMap;

import unnamed.BaseCallback;
import unnamed.BasePresenter;
import unnamed.BridgeHost;
import unnamed.ChargeService;
import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;

public class PayPresenterGrape<T extends BaseCallback> extends BasePresenter<T> {

    /**
     * Set by WalletInfoCallback after each successful reply; null until the first one arrives.
     */
    public WalletInfoSeed walletInfo;

    public PayPresenterGrape() {
        ChargeService chargeService = (ChargeService) BridgeHost.getService(ChargeService.class);
    }

    public final void loadWalletInfo(boolean isLoadCache) {
        HashMap<String, String> params = ParamMapFactory.newHashMap();
        params.put("isOfficialApk", "1");
        // true sends no-cache and false sends max-stale.
        params.put("CacheBuild-Control", isLoadCache ? "no-cache" : "max-stale");
        OkHttpManagerCherry.getInstance()
                .getRequest(MiscUtils2.tokenPrefix.concat("/purse/query"),
                        params,
                        new WalletInfoCallback(this));
    }
}
