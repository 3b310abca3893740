package unnamed;

import android.app.Activity;
import android.content.Context;

import pub.devrel.easypermissions.EasyPermissions;

/** Runtime-permission helpers over EasyPermissions. */
public final class AppUtils2 {
    /** The request code of the permission requests made here. */
    public static final int PERMISSION_REQUEST_CODE = 0x0AA2;

    private AppUtils2() {
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    /** Asks for the permissions, showing the rationale first when the user refused them before. */
    public static void requestPermissions(Activity activity, String rationale, String... permissions) {
        EasyPermissions.requestPermissions(activity, rationale, PERMISSION_REQUEST_CODE, permissions);
    }
}
