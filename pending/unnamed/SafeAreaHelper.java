package unnamed;

import android.app.Activity;
import android.content.Context;

import com.gyf.immersionbar.ImmersionBar;

/** The part of an activity's window that the system bars cover at the top, and system dimensions by name. */
public final class SafeAreaHelper {
    public final int statusBarHeight;
    /** Where content may start below the status bar. */
    public final int topInset;

    public SafeAreaHelper(Activity activity) {
        this.statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
        this.topInset = this.statusBarHeight;
    }

    /** A dimension of the Android framework in pixels, for example "status_bar_height"; 0 when it has none. */
    public static int getDimensionByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
