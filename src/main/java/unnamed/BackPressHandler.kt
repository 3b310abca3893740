package unnamed

import androidx.activity.OnBackPressedCallback
import com.dorranix.live.ui.page.home.find.activity.CreateActivityActivityBlackberry

/**
 * Back-press callback of a screen; [index] tells which screen [owner] is. It starts disabled unless
 * told otherwise. The create-activity page (3) enables it while its date or duration picker is
 * shown, and back then closes the picker. The room edit page (7) creates it disabled and never
 * enables it, so it has no action.
 */
class BackPressHandler @JvmOverloads constructor(
    @JvmField val owner: Any?,
    @JvmField val index: Int,
    enabled: Boolean = false,
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        when (index) {
            3 -> {
                val activity = owner as CreateActivityActivityBlackberry
                activity.dateDialog?.dismiss()
                activity.durationDialog?.dismiss()
            }
        }
    }
}
