/*
 * A response callback for the first RongCloud token request made for one user id. It acts only
 * while the host is logged in and its current uid, as a string, equals userId, so a late reply for
 * a different or logged-out account is ignored. A successful result with a non-empty token is
 * cached on the account info under RongImInitializer's app key, saved, dispatched to
 * ObservableCallback's onRCIMLoginMango and then logged. A 401 logs, posts a logout event and
 * passes the result's message to AuthCoreImpl.notifyLoginFailure. Other outcomes and errors are
 * only logged.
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

final class TokenCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RCTokenBeanSeed>> {
    public final AuthCoreImpl host;
    public final String userId;

    public TokenCallback(AuthCoreImpl host, String userId) {
        this.host = host;
        this.userId = userId;
    }

    public final void onError(Exception e) {
        AppLogger2.logInfo("RongIM", "rong im get token error");
    }

    public final void onResponse(ServiceResultOrange<RCTokenBeanSeed> response) {
        ServiceResultOrange result = (ServiceResultOrange)response;
        AuthCoreImpl auth = this.host;
        if(auth.isLoggedIn()) {
            String currentUid = String.valueOf(auth.getCurrentUid());
            // The uid is compared as a string, so a stale callback for "42" does nothing once the
            // current uid is 43.
            if(this.userId.equals(currentUid)) {
                if(result != null && result.isSuccessOrange() && result.getData() != null) {
                    RCTokenBeanSeed tokenBean = (RCTokenBeanSeed)result.getData();
                    if(!TextUtils.isEmpty(tokenBean.getToken())) {
                        String token = tokenBean.getToken();
                        AccountInfoSeed accountInfo = auth.getAccountInfo();
                        // The token is cached under the current app key before saving, so later
                        // readRongCloudToken calls return it only for that key.
                        accountInfo.cacheRongCloudToken(RongImInitializer.getAppKey(), token);
                        NumberFormatter.saveAccountInfo(accountInfo);
                        // currentUid is reused to pass the token, not the uid, to the dispatch.
                        currentUid = tokenBean.getToken();
                        ServiceLocator.dispatch(ObservableCallback.class, "onRCIMLoginMango", new Object[]{currentUid});
                        AppLogger2.logInfo("RongIM", "rong im get token success");
                    } else {
                        AppLogger2.logInfo("RongIM", "rong im token is empty");
                    }
                } else if(result != null && result.getCode() == 401) {
                    AppLogger2.logInfo("RongIM", "rong im get error");
                    auth.postLogoutEvent();
                    // The failure notice runs after the logout event and receives the server
                    // message from the result.
                    AuthCoreImpl.notifyLoginFailure(auth, result.getMessage());
                } else {
                    AppLogger2.logInfo("RongIM", "rong im token unavailable");
                }

            }
        }
    }
}
