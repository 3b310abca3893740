/*
 * Reads the sign-in type, account nickname and phone binding from the intent, then waits for the
 * phone check in ValidateActivityCherry to return. Only that result calls unbind(), which posts
 * the type, phone, SMS code and country code and closes the screen once the server accepts. The
 * pending fields are the state shared between the result handler and the request.
 */
package com.dorranix.live.library.ui.me.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.IsBindPhoneBeanSeed;
import com.dorranix.live.library.ui.me.guild.bean.BaseBeanRepSeed;

import java.util.HashMap;

import unnamed.BaseActivity2;
import unnamed.HttpUtils;
import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;
import unnamed.ToastHelper;
import unnamed.UnbindClickListener;

/**
 * Unbinds a third-party sign-in (extra "type": 1 Google, 2 Facebook, 3 Apple; "nickName" the
 * bound account's name; "isBindPhoneBean" the phone binding). Unbinding first validates the
 * bound phone in ValidateActivityCherry (request code 444444); its result sends the type with the
 * validated phone and SMS code to /acc/third/unbind. Without a bound phone UnbindClickListener
 * offers to bind one.
 */
public final class UnbindActivityWaxberry extends BaseActivity2 {
    /**
     * Stays 0 when the intent has no "type" extra, and is sent as "0" in that case.
     */
    public int type;
    public IsBindPhoneBeanSeed bindPhoneInfo;
    /**
     * These start as empty strings and are set only by a successful validation result. The country
     * code stays empty unless the phone binding carries one.
     */
    public String pendingPhone = "";
    public String pendingCountryCode = "";
    public String pendingCode = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbind_waxberry);
        type = getIntent().getIntExtra("type", 0);
        bindPhoneInfo = (IsBindPhoneBeanSeed) getIntent().getSerializableExtra("isBindPhoneBean");
        ((TextView) findViewById(R.id.tv_nick_name)).setText(getIntent().getStringExtra("nickName"));
        // Both views use the same listener class, told apart by its second argument.
        findViewById(R.id.iv_back).setOnClickListener(new UnbindClickListener(this, 0));
        findViewById(R.id.tv_unbind).setOnClickListener(new UnbindClickListener(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code must match, the result must be RESULT_OK and data must be non-null. A
        // cancelled or back-pressed validation leaves the pending fields alone and sends nothing.
        if (requestCode == 444444 && resultCode == RESULT_OK && data != null) {
            pendingPhone = data.getStringExtra("phone");
            pendingCode = data.getStringExtra("smsCode");
            // The country code comes from the binding passed in at launch, not from the validation
            // result.
            if (bindPhoneInfo != null && bindPhoneInfo.getCountryCode() != null) {
                pendingCountryCode = bindPhoneInfo.getCountryCode();
            }
            unbind();
        }
    }

    /**
     * The type is sent as its decimal text. For example, Facebook (2) becomes "2".
     */
    public final void unbind() {
        HashMap<String, String> params = ParamMapFactory.newParamMap();
        params.put("type", String.valueOf(type));
        params.put("phone", pendingPhone);
        params.put("smsCode", pendingCode);
        params.put("countryCode", pendingCountryCode);
        HttpUtils.requestPost(MiscUtils2.baseUrl.concat("/acc/third/unbind"), params, new OkHttpManagerCherry.ResponseCallback<BaseBeanRepSeed>() {
            @Override
            public void onResponse(BaseBeanRepSeed response) {
                // Only code 200 closes the screen. Any other code shows the server's message, and
                // a null response does nothing.
                if (response != null && response.getCode() == 200) {
                    finish();
                } else if (response != null) {
                    ToastHelper.showText(response.getMessage());
                }
            }

            @Override
            public void onError(Exception e) {
                // On a network or parse failure the user sees the exception message, and the
                // screen stays open.
                ToastHelper.showText(e.getMessage());
            }
        });
    }
}
