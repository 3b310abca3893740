/*
 * A response callback for a RongCloud token reload made for one user id. It acts only if the host
 * is still logged in and its current uid, as a string, equals userId, so a reply that arrives
 * after logout or an account switch is ignored. A successful result with a non-empty token is
 * cached under RongImInitializer's app key, saved, and dispatched through ServiceLocator to
 * ObservableCallback's onRCIMLoginReloadMango. A 401 posts a logout event, and any other outcome
 * is only logged.
 */
package com.dorranix.live.core.auth;

import android.text.TextUtils;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.ui.page.rc_room.bean.RCTokenBeanSeed;

import unnamed.AppLogger2;
import unnamed.GameConfigRepository;
import unnamed.NumberFormatter;
import unnamed.ObservableCallback;
import unnamed.RongImInitializer;
import unnamed.ServiceLocator;

final class ReloadTokenCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RCTokenBeanSeed>> {
    public final AuthCoreImpl host;
    public final String userId;

    public ReloadTokenCallback(AuthCoreImpl host, String userId) {
        this.host = host;
        this.userId = userId;
    }

    public final void onError(Exception e) {
        AppLogger2.logInfo("RongIM", "reload rong im get token error");
    }

    public final void onResponse(ServiceResultOrange<RCTokenBeanSeed> response) {
        ServiceResultOrange result = (ServiceResultOrange)response;
        AuthCoreImpl auth = this.host;
        if(auth.isLoggedIn()) {
            String currentUid = String.valueOf(auth.getCurrentUid());
            // The match is on strings, so uid 42 matches "42" but not "042".
            if(this.userId.equals(currentUid)) {
                if(result != null && result.isSuccessOrange() && result.getData() != null) {
                    RCTokenBeanSeed tokenBean = (RCTokenBeanSeed)result.getData();
                    if(!TextUtils.isEmpty(tokenBean.getToken())) {
                        String token = tokenBean.getToken();
                        AccountInfoSeed accountInfo = auth.getAccountInfo();
                        // The token is cached before saving, so the saved account info holds both
                        // the token and its app key.
                        accountInfo.cacheRongCloudToken(RongImInitializer.getAppKey(), token);
                        NumberFormatter.saveAccountInfo(accountInfo);
                        AppLogger2.logInfo("RongIM", "reload rong im get token success");
                        // currentUid is reused to carry the token, not the uid, into the dispatch.
                        currentUid = tokenBean.getToken();
                        ServiceLocator.dispatch(ObservableCallback.class, "onRCIMLoginReloadMango", new Object[]{currentUid});
                    } else {
                        AppLogger2.logInfo("RongIM", "reload rong im token is empty");
                    }
                } else if(result != null && result.getCode() == 401) {
                    auth.postLogoutEvent();
                } else {
                    AppLogger2.logInfo("RongIM", "reload rong im token unavailable");
                }

            }
        }
    }
}
