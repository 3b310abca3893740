/*
 * Runs when a request from the settings screen, held as the dispatcher's target, completes. It
 * clears the in-progress flag, marks the screen for refresh and asks its view model to reload.
 * Mode 0 stops there; any other mode also shows the success toast.
 */
package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.setting.activity.SettingActivityMango;

public final class HamiSuccessRunnable implements Runnable {
    public final int mode;
    public final CallbackDispatcher4 dispatcher;

    public HamiSuccessRunnable(CallbackDispatcher4 callbackDispatcher4, int i) {
        this.mode = i;
        this.dispatcher = callbackDispatcher4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        CallbackDispatcher4 callbackDispatcher4 = this.dispatcher;
        switch (i) {
            case 0: {
                // The cast throws ClassCastException if the target is not that settings activity.
                SettingActivityMango settingActivity = (SettingActivityMango) callbackDispatcher4.target;
                settingActivity.isRequesting = false;
                settingActivity.needsRefresh = true;
                settingActivity.getViewModel().refresh();
                return;
            }
            default: {
                SettingActivityMango settingActivity = (SettingActivityMango) callbackDispatcher4.target;
                settingActivity.isRequesting = false;
                settingActivity.needsRefresh = true;
                settingActivity.getViewModel().refresh();
                ToastHelper.showToast(R.string.hami_successful);
                return;
            }
        }
    }
}
