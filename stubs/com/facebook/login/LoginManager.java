// Stand-in for the Facebook SDK's com.facebook.login.LoginManager (sign-in service, not rebuilt
// here). There is no Facebook app or server on this machine: logIn answers every registered
// callback on the main thread, with onCancel (the user closed the dialog) unless a test has set
// testAccessToken, which then signs in as that account.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    /** Set by tests only: the account that logIn signs in as; null answers cancelled. */
    public static AccessToken testAccessToken;

    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new LinkedHashMap<>();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        callbacks.remove(callbackManager);
    }

    public void logIn(Activity activity, Collection<String> permissions) {
        AccessToken token = testAccessToken;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token != null) {
                AccessToken.setCurrentAccessToken(token);
            }
            for (FacebookCallback<LoginResult> callback : new ArrayList<>(callbacks.values())) {
                if (token == null) {
                    callback.onCancel();
                } else {
                    callback.onSuccess(new LoginResult(token));
                }
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
