/*
 * Builds the recharge product list request and the audit switch request, choosing the list
 * endpoint from two arguments. It hands the replies to ChargeInfoCallback and
 * SwitchConfigCallback, each constructed with this presenter.
 */
package com.dorranix.live.library.ui.me.wallet.presenter;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;

import unnamed.ApiConfig;
import unnamed.BridgeHost;
import unnamed.ChargeService;
import unnamed.ExtendedCallback;
import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;
import unnamed.StringUtils2;

public class ChargePresenterMango extends PayPresenterGrape<ExtendedCallback> {

    private ChargeService chargeService = (ChargeService) BridgeHost.getService(ChargeService.class);

    /**
     * When vest is false, isMaxH5 is ignored and v2 is called with no payChannel. When vest is
     * true, isMaxH5 of 0 calls v4 with payerMaxH5, and any other value calls v5 with razerMaxH5.
     * channelType is always 9.
     */
    public final void requestChargeList(int isMaxH5, boolean vest) {

        HashMap<String, String> paramsMap = ParamMapFactory.newMap();
        paramsMap.put("channelType", "9");
        String url;
        if (vest) {
            if (isMaxH5 == 0) {
                paramsMap.put("payChannel", "payerMaxH5");
                url = MiscUtils2.baseUrl.concat("/chargeprod/v4/list");
            } else {
                //razer
                paramsMap.put("payChannel", "razerMaxH5");
                url = MiscUtils2.baseUrl.concat("/chargeprod/v5/list");
            }
        } else {
            url = MiscUtils2.baseUrl.concat("/chargeprod/v2/list");
        }
        OkHttpManagerCherry.getInstance().getRequest(url, paramsMap, new ChargeInfoCallback(this));
    }


    public final void requestAuditSwitch() {
        HashMap<String, String> paramsMap = ParamMapFactory.newMap();
        paramsMap.put("nameSpace", "audit");
        // Sent as a POST to the config base URL, unlike the product list's GET.
        OkHttpManagerCherry.getInstance().doPostRequest(StringUtils2.concat(new StringBuilder(), ApiConfig.configBaseUrl, "/client/config/switch"), paramsMap, new SwitchConfigCallback(this));

    }
}
