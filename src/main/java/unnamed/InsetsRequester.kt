package unnamed

import android.view.View
import androidx.core.view.ViewCompat

/** Asks for a window-insets pass for a view now if it is attached, or else as soon as it is. */
object InsetsRequester {
    @JvmStatic
    fun requestWhenAttached(view: View) {
        if (view.isAttachedToWindow) {
            ViewCompat.requestApplyInsets(view)
            return
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}

/** [InsetsRequester.requestWhenAttached] for this view. */
fun View.requestApplyInsetsWhenAttached() = InsetsRequester.requestWhenAttached(this)
