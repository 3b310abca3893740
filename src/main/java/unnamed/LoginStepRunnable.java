/*
 * Runnable that performs one login-screen step on a LoginActivityApple, chosen by a code fixed at
 * construction. The steps are: timeout failure, Facebook or Google sign-in, sign-out then Facebook
 * retry, opening ID login, dismissing the feedback popup, or completing the login. Step 2 chains
 * into step 1 by posting a new instance.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;

import com.facebook.login.LoginManager;
import com.dorranix.live.library.ui.login.activity.IdLoginActivityMango;
import com.dorranix.live.library.ui.login.activity.LoginActivityApple;

public final class LoginStepRunnable implements Runnable {
   public final int step;
   public final LoginActivityApple activity;

   public LoginStepRunnable(LoginActivityApple activity, int step) {
      this.step = step;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int step = this.step;
      LoginActivityApple activity = this.activity;
      switch(step) {
      case 0:
         // The 20 s wait for the IM connection ran out.
         activity.onLoginFailMango("timeout");
         return;
      case 1:
         activity.loginWithFacebook();
         return;
      case 2:
         // A failed Firebase or Facebook sign-out is only logged; the Facebook login is still
         // posted afterwards.
         try {
            activity.firebaseAuth.signOut();
            LoginManager.getInstance().logOut();
         } catch (Exception e) {
            Log.e("LoginActivity", "facebook logout failed", e);
         }

         // loginWithFacebook is posted to the UI thread, whatever thread ran the sign-out.
         activity.runOnUiThread(new LoginStepRunnable(activity, 1));
         return;
      case 4:
         activity.requestGoogleCredential();
         return;
      case 5:
         activity.startActivity(new Intent(activity, IdLoginActivityMango.class));
         return;
      // Codes 3 and 6 behave the same way: they dismiss the feedback popup only if it exists and
      // is showing.
      case 3:
      case 6:
         PopupWindow popup = activity.feedbackPopup;
         if (popup != null && popup.isShowing()) {
            activity.feedbackPopup.dismiss();
         }

         return;
      // Any unlisted code, such as 7, lands here. loginCompleted must also be true and the
      // activity neither finishing nor destroyed.
      default:
         // only finish the login flow while the activity is in the foreground
         if (activity.loginCompleted && !activity.isFinishing() && !activity.isDestroyed()
               && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            activity.tryCompleteLogin();
         }

         return;
      }
   }
}
