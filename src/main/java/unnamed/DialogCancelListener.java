/*
 * Cancel listener whose behaviour is chosen by the type given at construction. Type 0 treats the
 * target as a LoginActivityApple and dismisses its loading dialog; every other type does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorranix.live.library.ui.login.activity.LoginActivityApple;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final Object target;

    public DialogCancelListener(Object obj, int n) {
        this.type = n;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (this.type) {
            case 0: {
                LoginActivityApple activity = (LoginActivityApple) this.target;
                // Only the activity's own loading dialog triggers the dismissal; other cancelled
                // dialogs are ignored.
                if (dialog == activity.loadingDialog) {
                    activity.dismissLoadingDialog();
                }
                return;
            }
            default:
                return;
        }
    }
}
