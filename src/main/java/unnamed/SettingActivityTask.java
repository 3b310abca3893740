package unnamed;

import com.dorranix.live.library.ui.me.setting.activity.SettingActivityMango;

/**
 * Holds the activity and a mode so the work can run later on another thread.
 */
public final class SettingActivityTask
        implements Runnable {
    public final SettingActivityMango activity;
    public final int mode;

    public SettingActivityTask(SettingActivityMango settingactivitymango, int i) {
        mode = i;
        activity = settingactivitymango;
    }

    // Mode 0 computes the text and posts it back on the UI thread; any other mode finishes the activity.
    @Override
    public final void run() {
        int i = mode;
        final SettingActivityMango activity = this.activity;
        // Every mode other than 0, negative values included, finishes the activity.
        switch (i) {
            default:
                activity.finish();
                return;
            case 0:
                // The cache size is computed on the thread running this task; only the result is
                // posted to the UI thread.
                final String cache = DensityUtil2.getCacheSize(activity);
                activity.runOnUiThread(new DispatchRunnable2(1, activity, cache));
                return;
        }
    }
}
