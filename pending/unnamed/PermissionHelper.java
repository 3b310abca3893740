package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Runtime permission checks and requests, handed on to EasyPermissions. Results come back through
 * the activity's onRequestPermissionsResult under REQUEST_CODE.
 */
public final class PermissionHelper {
    public static final int REQUEST_CODE = 16062;

    private PermissionHelper() {
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * Shows the rationale first when the user has declined before, then asks.
     */
    public static void requestPermissionsWithRationale(Activity activity, String rationale, String... permissions) {
        EasyPermissions.requestPermissions(activity, rationale, REQUEST_CODE, permissions);
    }
}
