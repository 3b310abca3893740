package unnamed

import android.view.View

/** Helpers for the user info cards' panels. */
object CardViewHelper {
    /** Shows a card's info panel once the user's data has been bound into it. */
    @JvmStatic
    fun setup(panel: View) {
        panel.visibility = View.VISIBLE
    }
}
