/*
 * Sends the user to the system screen for the overlay permission and reports the result to
 * callbacks stored by key. Requests made while that screen is open only queue their callback. The
 * instance is retained, so the flag and the map survive configuration changes.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.Fragment

class OverlayPermissionFragment : Fragment(0) , OverlayPermissionHost {

    var permissionRequested = false
    val pendingCallbacks =
        LinkedHashMap<String, ((Boolean) -> Unit)?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    override fun requestOverlayPermission(
        key: String,
        callback: ((Boolean) -> Unit)?
    ) {
        // A second request with the same key replaces the earlier callback.
        pendingCallbacks[key] = callback
        if (permissionRequested) {
            return
        }
        // Failures while opening the settings screen are ignored
        runCatching {
            val context = getContext() ?: return
            val packageName = context.getPackageName() ?: return
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            startActivityForResult(intent, REQUEST_CODE)
            // Set only after the launch succeeds, so a missing context or a failed launch leaves
            // it false and the next request tries again.
            permissionRequested = true
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode != REQUEST_CODE) {
            return
        }
        runCatching {
            permissionRequested = false
            // Checked once; every queued callback gets this same answer.
            val granted = Settings.canDrawOverlays(getActivity())
            pendingCallbacks.forEach { (key, callback) ->
                callback?.invoke(granted)
                // Replacing the value of an existing key is not a structural change, so this is
                // allowed inside forEach; the keys stay in the map with null values.
                pendingCallbacks[key] = null
            }
        }
    }

    companion object {
        private const val REQUEST_CODE = 5001
    }
}
