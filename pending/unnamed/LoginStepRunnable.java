package unnamed;

import android.content.Intent;
import android.util.Log;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.facebook.login.LoginManager;
import com.dorranix.live.library.ui.login.activity.IdLoginActivityMango;
import com.dorranix.live.library.ui.login.activity.LoginActivityApple;

/**
 * step picks one action on the activity. Any value above 6 tries to finish the login.
 */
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
         activity.initLoginViews();
         return;
      case 1:
         activity.afterFacebookLogout();
         return;
      case 2:
         // Sign-out errors are only logged, so step 1 still runs afterwards.
         try {
            activity.authClient.signOut();
            LoginManager.Companion.getInstance().logOut();
            SessionStore.holder.getInstance().reset(null, true);
         } catch (Exception e) {
            Log.e("LoginActivity", "facebook logout failed", e);
         }

         // afterFacebookLogout is posted to the UI thread, whatever thread ran the sign-out.
         activity.runOnUiThread(new LoginStepRunnable(activity, 1));
         return;
      case 3:
         activity.onPanelClosed();
         return;
      case 4:
         activity.refreshLoginState();
         return;
      case 5:
         activity.startActivity(new Intent(activity, IdLoginActivityMango.class));
         return;
      case 6:
         PopupWindow popup = activity.popupWindow;
         // Only a popup that is showing is dismissed; a null popup is skipped.
         if (popup != null && popup.isShowing()) {
            activity.popupWindow.dismiss();
         }

         return;
      default:
         // only finish the login flow while the activity is in the foreground
         if (activity.isLoginSuccess && !activity.isFinishing() && !activity.isDestroyed()
               && ((LifecycleRegistry)activity.getLifecycle()).HgGgK.isAtLeast(Lifecycle.State.RESUMED)) {
            activity.onRCIMLoginSuccessMango();
            // isLoginSuccess is read again after onRCIMLoginSuccessMango, so a change made during
            // that call stops enterHome. A pending task also stops it.
            if (activity.isLoginSuccess && activity.pendingTask == null) {
               activity.enterHome();
            }
         }

         return;
      }
   }
}
