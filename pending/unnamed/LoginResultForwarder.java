/*
 * Passes an activity result code and intent to the stored LoginManager together with the stored
 * callback handler, so the login manager processes the result and reports to that handler.
 */
package unnamed;

import android.content.Intent;

import com.facebook.login.LoginManager;

public final class LoginResultForwarder implements ActivityResultListener {
    public final LoginManager loginManager;
    public final LoginCallbackHandler callback;

    public LoginResultForwarder(LoginManager loginManager, LoginCallbackHandler callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public final void handleResult(int resultCode, Intent intent) {
        ConsumerLogger logger = LoginManager.GxQxmxv;
        loginManager.HgGgK(resultCode, intent, callback);
    }
}
