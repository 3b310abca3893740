/*
 * Runs the end-of-animation work for one of five modes, casting target and extra to the types that
 * mode expects. Modes 0, 2 and 4 clear the animator from its owner only if it is still the one
 * stored there, so a newer animation is left alone. Mode 1 removes a gift image view and puts its
 * holder back in a static pool. Mode 3 hides an ad panel and swaps its buttons, and mode 4 runs a
 * callback. In mode 2 a cancel marks the shared BooleanRef, so the end handler can tell a
 * cancelled run from a finished one.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.dorranix.live.library.room.avroom.widget.GiftV2ViewOlive
import com.dorranix.live.ui.page.home.find.adapter.ActivitySquareItemAdapter
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple
import com.dorranix.live.ui.widget.GlowingBorderLayout
import java.util.Objects
import kotlin.jvm.internal.Ref

/**
 * A mode outside 0 to 4 makes onAnimationEnd do nothing, and a target or extra of the wrong type
 * fails the cast with ClassCastException.
 */
public class AnimatorCallback2(
    val mode: Int,
    val target: Any,
    val extra: Any,
) : AnimatorListenerAdapter() {

    // Same listener with the arguments in another order; the flag is not used.
    constructor(extra: Any, mode: Int, target: Any, flag: Boolean) : this(mode, target, extra)

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                val textView = extra as TextView
                val activitySquareItemAdapter = target as ActivitySquareItemAdapter
                // The entry is removed only while it still maps to this animator, because a later
                // expand animation may have replaced it.
                if (activitySquareItemAdapter.expandAnimators[textView] == animation) {
                    activitySquareItemAdapter.expandAnimators.remove(textView)
                }
            }

            1 -> {
                super.onAnimationEnd(animation)
                val giftV2View = extra as GiftV2ViewOlive
                val imageViewHolder = target as ImageViewHolder
                giftV2View.getGiftDisplayContainer().removeView(imageViewHolder.imageView)
                Objects.toString(ImageViewHolder.sInstance)
                // Return the holder to the shared pool, keeping at most 50 of them.
                synchronized(ImageViewHolder.lock) {
                    val i = ImageViewHolder.sCounter
                    if (i < 50) {
                        imageViewHolder.next = ImageViewHolder.sInstance
                        ImageViewHolder.sInstance = imageViewHolder
                        ImageViewHolder.sCounter = i + 1
                    } else {
                        // When the pool is full, the holder is dropped and its links are cleared,
                        // so it keeps no view.
                        imageViewHolder.next = null
                        imageViewHolder.imageView = null
                    }
                }
            }

            2 -> {
                val ref = target as Ref.BooleanRef
                val glowingBorderLayout = extra as GlowingBorderLayout
                if (glowingBorderLayout.glowAnimator == animation) {
                    glowingBorderLayout.glowAnimator = null
                }
                // The glow is turned off only if the run was not cancelled and the layout repeats;
                // invalidate redraws it without the glow.
                if (!ref.element && glowingBorderLayout.repeatCount > 0 && glowingBorderLayout.isGlowing) {
                    glowingBorderLayout.isGlowing = false
                    glowingBorderLayout.invalidate()
                }
                if (animation is ValueAnimator) {
                    animation.removeAllUpdateListeners()
                }
                // Detaching every listener, this one included, leaves the animator holding no
                // reference to the layout.
                animation.removeAllListeners()
            }

            3 -> {
                val roomFragment = target as RoomFragmentLemon
                if (roomFragment.isAdded && roomFragment.activity != null) {
                    val activity = roomFragment.activity
                    // The views change only while the fragment is attached and its activity is not
                    // finishing.
                    if (activity == null || !activity.isFinishing) {
                        (extra as ScrollView).visibility = View.GONE
                        (roomFragment.binding as RoomMainBinding2).imgAdClose.visibility =
                            View.GONE
                        (roomFragment.binding as RoomMainBinding2).imgAdExpand.visibility =
                            View.VISIBLE
                    }
                }
            }

            4 -> {
                val roomMainActivity = target as RoomMainActivityApple
                if (roomMainActivity.revealAnimator == animation) {
                    roomMainActivity.revealAnimator = null
                    (extra as ValueProvider3).invoke()
                }
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // In mode 2, cancel only sets the flag. Android calls onAnimationEnd after
        // onAnimationCancel, so the end branch reads the flag next.
        if (mode != 2) {
            super.onAnimationCancel(animation)
        } else {
            (target as Ref.BooleanRef).element = true
        }
    }
}
