package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.text.InputType
import android.widget.EditText
import com.dorranix.live.R

/**
 * Confirming "set room password" in the room's more panel: asks for the password and sets it on
 * the room (/room/update). The panel may already be closed, so its activity is taken at once.
 */
class PwdConfirmClickListener(dialog: RoomMoreDialog, @JvmField val kind: Int) : CancelListener {
    @JvmField
    val activity: Activity? = dialog.activity

    override fun onComplete2() {
        val host = activity ?: return
        if (host.isFinishing || host.isDestroyed) return
        val input = EditText(host)
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        AlertDialog.Builder(host)
            .setTitle(R.string.mulberry_set_room_pwd)
            .setView(input)
            .setPositiveButton(R.string.hami_ok) { _, _ ->
                val password = input.text.toString().trim()
                if (password.isNotEmpty()) RoomApi().updateRoom(null, null, password, false)
            }
            .setNegativeButton(R.string.cherry_loading_cancel, null)
            .show()
    }
}
