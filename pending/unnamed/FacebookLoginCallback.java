/*
 * Forwards an activity result's code and Intent to the wrapped Facebook LoginManager's
 * onActivityResult, passing null as its callback argument.
 */
package unnamed;

import android.content.Intent;

import com.facebook.login.LoginManager;

public final class FacebookLoginCallback implements ActivityResultListener {
    public final LoginManager loginManager;

    public FacebookLoginCallback(LoginManager loginManager1) {
        this.loginManager = loginManager1;
    }

    @Override
    public final void handleResult(int i, Intent intent) {
        LoginManagerCompanion companion = LoginManager.GxQxmxv;
        this.loginManager.onActivityResult(i, intent, null);
    }
}
