/*
 * Reacts to a view's attach and detach events in a way chosen by actionType. Type 0 starts and
 * stops the drawable registered for the view in DrawableAnimationCleaner.drawableDataByView. Type
 * 1 runs a linear rotation animation while the view is attached and clears it on detach. Type 2
 * and every other value act once on attach and then unregister this listener, and do nothing on
 * detach.
 */
package unnamed

import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.dorranix.live.R
import com.dorranix.live.library.ApplicationApp

class ViewAttachListener(val actionType: Int) : View.OnAttachStateChangeListener {
    private fun ignoreAttach(view: View) {
    }

    private fun ignoreDetach(view: View) {
    }

    override fun onViewAttachedToWindow(v: View) {
        when (actionType) {
            0 -> {
                // Only views registered in drawableDataByView restart their drawable; others are
                // ignored.
                if (DrawableAnimationCleaner.drawableDataByView.containsKey(v)) {
                    val viewData = DrawableAnimationCleaner.drawableDataByView[v] as DrawableViewData?
                    if (viewData != null) {
                        viewData.drawable.start()
                    }
                }
            }
            1 -> {
                val animation = AnimationUtils.loadAnimation(ApplicationApp.appContext, R.anim.blackberry_rotate_anim)
                animation.interpolator = LinearInterpolator()
                v.startAnimation(animation)
            }
            2 -> {
                // The view must carry a ViewDataBinding under the R.id.dataBinding tag; a missing
                // or different tag makes the cast throw.
                val binding = v.getTag(R.id.dataBinding) as androidx.databinding.ViewDataBinding
                binding.mRebindRunnable.run()
                v.removeOnAttachStateChangeListener(this)
            }
            else -> {
                // The listener is removed first, so insets are requested only on the first attach.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        when (actionType) {
            0 -> {
                if (DrawableAnimationCleaner.drawableDataByView.containsKey(v)) {
                    val viewData = DrawableAnimationCleaner.drawableDataByView[v] as DrawableViewData?
                    if (viewData != null) {
                        viewData.drawable.stop()
                    }
                }
            }
            1 -> {
                v.clearAnimation()
            }
            else -> return
        }
    }
}
