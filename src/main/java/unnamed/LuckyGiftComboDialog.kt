package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * The lucky-gift combo dialog. Its animation queues (LuckyGiftComboAction) run the two onCreate
 * coroutines when they finish: each clears [dailyfill] and closes the dialog once the combo view is
 * hidden.
 */
class LuckyGiftComboDialog : DialogFragment() {
    /** Set while a combo animation is playing. */
    @JvmField
    var dailyfill = false

    /** The combo view; the dialog closes when a finished queue finds it gone. */
    @JvmField
    var fragmentAdapter: View? = null
}
