package unnamed;

import android.content.Intent;

import com.dorranix.live.v2.business.ui.minepage.setting.aboutus.AboutUsActivityHami;

/**
 * Runs after the developer environment was switched on the About page (DevEnvDialog): kind 0
 * starts the app again from its launcher screen in a fresh task, signed out, and closes the page.
 */
public final class AboutUsTask implements Runnable {
    public final AboutUsActivityHami activity;
    public final int kind;

    public AboutUsTask(AboutUsActivityHami activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0 || activity.isFinishing()) {
            return;
        }
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(launch);
        }
        activity.finish();
    }
}
