/*
 * Exchanges diamonds from the wallet for gold. exchangeGold checks the typed amount against the
 * inherited walletInfo, shows the view's loading dialog, and posts to /change/gold. Whether an SMS
 * code was given decides both the request's fields and which callback handles the reply.
 */
package com.dorranix.live.library.ui.me.wallet.presenter;

import android.text.TextUtils;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.wallet.activity.ExchangeGoldActivityCherry;

import java.util.HashMap;

import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;
import unnamed.ToastHelper;

public class ExchangeGoldPresenter extends PayPresenterGrape<ExchangeGoldActivityCherry> {


    /**
     * The checks run in a fixed order: empty input, not a multiple of ten, wallet not loaded, more
     * than the balance. For example, "25" fails the ten check, and "30" against a balance of 20
     * fails the balance check.
     */
    public final void exchangeGold(String diamondNum, String smsCode) {

        if (TextUtils.isEmpty(diamondNum)) {
            ToastHelper.show(R.string.pineapple_exchange_gold_error_empty_input);
            return;
        }

        long diamond = Long.parseLong(diamondNum);
        if ((diamond % 10 != 0)) {
            ToastHelper.show(R.string.pineapple_exchange_gold_error_is_not_ten_multiple);
            return;
        }

        // With no wallet info yet, the method returns with no toast and sends nothing.
        if (walletInfo == null) {
            return;
        }

        long walletDiamondNum = walletInfo.getDiamondNum();
        if (diamond > walletDiamondNum) {
            ToastHelper.show(R.string.pineapple_exchange_gold_error_diamond_less);
            return;
        }
        // An empty code posts diamondNum alone to ExchangeGoldCallback. A code adds smsCode and
        // uses ExchangeGoldSmsCallback.
        if (TextUtils.isEmpty(smsCode)) {
            view.getLoadingDialog().show(view);
            ExchangeGoldPresenter presenter = (ExchangeGoldPresenter) view.getPresenter();
            HashMap<String, String> paramsMap = ParamMapFactory.newMap();
            // The parsed value is sent rather than the raw text, so input "0030" goes out as "30".
            paramsMap.put("diamondNum", String.valueOf(diamond));
            OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.baseUrl.concat("/change/gold"), paramsMap, new ExchangeGoldCallback(presenter));
        } else {
            view.getLoadingDialog().show(view);
            ExchangeGoldPresenter presenter = (ExchangeGoldPresenter) view.getPresenter();
            HashMap<String, String> paramsMap = ParamMapFactory.newMap();
            paramsMap.put("diamondNum", String.valueOf(diamond));
            paramsMap.put("smsCode", smsCode);
            OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.baseUrl.concat("/change/gold"), paramsMap, new ExchangeGoldSmsCallback(presenter));
        }

    }
}
