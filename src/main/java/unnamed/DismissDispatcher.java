/*
 * Chooses one of three dismiss actions by type and casts the target to the class that type
 * expects.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.setting.activity.SettingActivityMango;

// Dismiss listener whose behaviour depends on the kind of target it was created for.
public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int type;

    public DismissDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (type) {
            // Type 0 expects PlayerControls and forwards the dismiss to its listener when one is
            // set.
            case 0:
                PlayerControls controls = (PlayerControls) target;
                DismissListener l = controls.dismissListener;
                if (l != null) l.onDismiss();
                break;
            case 1:
                // Type 1 expects a DialogFragment and passes its current dialog to onDismiss only
                // when it still has one.
                DialogFragment f = (DialogFragment) target;
                if (f.getDialog() != null) f.onDismiss(f.getDialog());
                break;
            default:
                // Any other type expects the settings activity. An upload that is still running
                // and was not cancelled is stopped here: its tasks are cancelled and a toast is
                // shown.
                SettingActivityMango settingActivity = (SettingActivityMango) target;
                if (settingActivity.uploadInProgress && !settingActivity.uploadCanceled) {
                    settingActivity.uploadInProgress = false;
                    BackgroundTaskHost host = settingActivity.uploader;
                    if (host != null) host.cancelAllTasks();

                    ToastHelper.show(R.string.log_upload_canceled);
                }
                // In this branch the cancel flag is cleared on every dismiss, whether or not an
                // upload was stopped.
                settingActivity.uploadCanceled = false;
                break;
        }
    }
}
