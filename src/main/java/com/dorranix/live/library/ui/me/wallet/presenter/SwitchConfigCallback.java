/*
 * Reads a switch-config reply and copies the isEff value of two named audit switches onto the
 * ChargeFragment that the ChargePresenterMango presenter holds as its view. Errors are shown as a
 * toast only while a view is attached. Only replies whose code field is 200 are read, and each
 * entry of the data array is checked against both names.
 */
package com.dorranix.live.library.ui.me.wallet.presenter;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.ArrayList;

import org.json.JSONObject;
import unnamed.ChargeFragment;
import unnamed.ToastHelper;

final class SwitchConfigCallback extends OkHttpManagerCherry.ResponseCallback<JSONObject> {
    public final ChargePresenterMango presenter;

    public SwitchConfigCallback(ChargePresenterMango presenter) { this.presenter = presenter; }

    @Override
    public void onError(Exception e) { if (presenter.view != null) ToastHelper.show(e.getMessage()); }

    @Override
    public void onResponse(JSONObject data) {
        if (data != null) {
            int code = -1;
            // A missing or non-integer code leaves -1, so the whole reply is ignored.
            try { code = ((JSONObject) data).getInt("code"); } catch (Exception ex) {}
            if (code == 200) {
                org.json.JSONArray dataArray = data.optJSONArray("data");
                ArrayList<JSONObject> apiResponseList = new ArrayList<>();
                // A missing data array leaves the list empty, so neither switch is changed.
                for (int j = 0; dataArray != null && j < dataArray.length(); j++) apiResponseList.add(dataArray.optJSONObject(j));
                for (int i = 0; i < apiResponseList.size(); i++) {
                    // The empty-string default keeps entries without switchName from matching. A
                    // matched entry without isEff stores an empty string, and if a name appears
                    // twice the later entry wins.
                    if (apiResponseList.get(i).optString("switchName","").equals("audit_payerMax_switch")) {
                        ((ChargeFragment) presenter.view).payerMaxEnabled = apiResponseList.get(i).optString("isEff","");
                    }
                    if (apiResponseList.get(i).optString("switchName","").equals("audit_razer_switch")) {
                        ((ChargeFragment) presenter.view).razerEnabled = apiResponseList.get(i).optString("isEff","");
                    }
                }
            }
        }
    }
}
