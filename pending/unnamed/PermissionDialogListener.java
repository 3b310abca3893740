/*
 * Dialog click handler whose action depends only on the type code. Code 0 reports the permission
 * names in data as denied to the host, if it implements ViewCallback. Code 1 has AppUtils2 request
 * those permissions. Any other code opens the system app-details settings screen for this app's
 * package.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.allevo.libcommon.swipe.SwipeBackActivity;

import java.util.Arrays;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {

    public final int type;

    public final Activity activity;
    public final Object data;

    public PermissionDialogListener(Activity activity, Object data, int i) {
        type = i;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked-button index i is never read, so every button wired to one instance does the
        // same thing.
        int i12 = type;
        Object obj = data;
        Context context = activity;
        switch (i12) {
            case 0: {
                // In cases 0 and 1 the activity must be a AppCompatActivity and data a String array of
                // permission names, or the casts throw.
                androidx.appcompat.app.AppCompatActivity host = (androidx.appcompat.app.AppCompatActivity) context;
                // A host that does not implement ViewCallback gets no notice, and the denial is
                // dropped silently. Arrays.asList gives a fixed-size list backed by the array.
                if (host instanceof ViewCallback) {
                    ((ViewCallback) host).onPermissionsDenied(Arrays.asList((String[]) obj));
                }
                break;
            }

            case 1:
                AppUtils2.requestPermissions((androidx.appcompat.app.AppCompatActivity) context, (String[]) obj);
                break;

            // Here data must be a SwipeBackActivity; its result comes back under request code
            // 16061.
            default: {
                // The package Uri built from the activity's package name points the settings
                // screen at this app's own details page. The launch itself goes through data, not
                // through the activity.
                Intent loadCoils = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                loadCoils.setData(Uri.fromParts("package", context.getPackageName(), null));
                ((SwipeBackActivity) obj).startActivityForResult(loadCoils, 16061);
                break;
            }
        }
    }
}
