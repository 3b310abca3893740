/*
 * Exchanges a withdraw screen's diamond amount for gold. It runs the same checks as the gold
 * exchange against the inherited walletInfo's diamond count, then posts to /change/gold. An
 * entered SMS code is added to the request and selects the SMS callback.
 */
package com.dorranix.live.library.ui.me.wallet.presenter;

import android.text.TextUtils;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;

import java.util.HashMap;

import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;
import unnamed.WithdrawFragment;
import unnamed.ToastHelper;

public class IncomePresenter extends PayPresenterGrape<WithdrawFragment> {


    /**
     * The checks run in this order: empty input, not a multiple of ten, wallet not loaded (silent
     * return), more than the balance. For example, "40" against 100 diamonds passes, and "45"
     * fails.
     */
    public final void exchangeIncome(String diamondNum, String smsCode) {

        if (TextUtils.isEmpty(diamondNum)) {
            ToastHelper.show(R.string.pineapple_exchange_gold_error_empty_input);
            return;
        }

        long income = Long.parseLong(diamondNum);
        if ((income % 10 != 0)) {
            ToastHelper.show(R.string.pineapple_exchange_gold_error_is_not_ten_multiple);
            return;
        }

        if (walletInfo == null) {
            return;
        }

        long walletNum = walletInfo.getDiamondNum();
        if (income > walletNum) {
            ToastHelper.show(R.string.pineapple_exchange_gold_error_diamond_less);
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            // The view is a fragment, so requireContext throws IllegalStateException if it is no
            // longer attached when the exchange starts.
            view.getLoadingDialog().show(view.requireContext());
            IncomePresenter presenter = (IncomePresenter) view.getPresenter();
            HashMap<String, String> paramsMap = ParamMapFactory.newMap();
            // The parsed long is sent, so leading zeros typed by the user do not reach the
            // request.
            paramsMap.put("diamondNum", String.valueOf(income));
            OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.baseUrl.concat("/change/gold"), paramsMap, new IncomeExchangeCallback(presenter));
        } else {
            view.getLoadingDialog().show(view.requireContext());
            IncomePresenter presenter = (IncomePresenter) view.getPresenter();
            HashMap<String, String> paramsMap = ParamMapFactory.newMap();
            paramsMap.put("diamondNum", String.valueOf(income));
            paramsMap.put("smsCode", smsCode);
            OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.baseUrl.concat("/change/gold"), paramsMap, new IncomeExchangeSmsCallback(presenter));
        }

    }
}
