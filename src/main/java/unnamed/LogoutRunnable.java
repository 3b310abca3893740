/*
 * Runnable tied to an account activity whose action code picks one step. Action 0 signs out of
 * Firebase and the Facebook login manager, then queues action 1 on the UI thread. Actions 1 and 2
 * start Facebook or Google login. Any other code finishes the activity.
 */
package unnamed;

import com.facebook.login.LoginManager;
import com.dorranix.live.library.ui.me.setting.activity.AccountActivityOrange;

public final class LogoutRunnable implements Runnable {
    public final int action;
    public final AccountActivityOrange activity;

    public LogoutRunnable(AccountActivityOrange accountActivity, int i) {
        this.action = i;
        this.activity = accountActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Failures while signing out are ignored; the UI step still runs.
                try {
                    this.activity.firebaseAuth.signOut();
                    LoginManager.getInstance().logOut();
                } catch (Exception e) {
                }
                // A new instance with action 1 is handed to runOnUiThread, so the Facebook login
                // call runs on the UI thread even when sign-out ran elsewhere.
                this.activity.runOnUiThread(new LogoutRunnable(this.activity, 1));
                return;
            case 1: {
                int type = AccountActivityOrange.defaultType;
                this.activity.loginWithFacebook();
                return;
            }
            case 2: {
                int type = AccountActivityOrange.defaultType;
                this.activity.loginWithGoogle();
                return;
            }
            // Any action besides 0, 1 and 2 closes the activity.
            default:
                this.activity.finish();
                return;
        }
    }
}
