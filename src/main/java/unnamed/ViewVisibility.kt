package unnamed

import android.view.View

/** Shows the view (VISIBLE). */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view and gives up its space (GONE). */
fun View.gone() {
    visibility = View.GONE
}
