/*
 * Runs a small focusable popup that counts gift sends on a hold button. A tap adds step to the
 * count once. A long press starts the dashed countdown, and each long-press callback resets that
 * countdown, adds step, pulses the wave view and calls viewModelSupplier. When the press ends, the
 * content shrinks briefly and an arrow flies upward. The running total lives in the number text's
 * tag, which addCount reads, rewrites and pulses, while the countdown finishing and the press
 * ending both give the whole content the same squeeze through shrinkView.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.dorranix.live.R
import com.dorranix.live.ui.widget.ClickAndLongFrameLayoutGrape
import com.dorranix.live.ui.widget.DashedCircleCountdownViewOrange
import com.dorranix.live.ui.widget.micro.DiffuseViewLemon

public class GiftHoldPopup(context: Context, private val step: Int) : PopupWindow(context) {

    private val holdView: ClickAndLongFrameLayoutGrape?
    private val arrowContainer: FrameLayout?
    private val numberText: TextView?
    private val waveView: DiffuseViewLemon?
    var viewModelSupplier: ViewModelSupplier? = null
    private val countdownView: DashedCircleCountdownViewOrange?
    private var animationSet: AnimationSet? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_gift_hold_view_orange, null)
        contentView = view
        setBackgroundDrawable(ColorDrawable(0x00000000))
        isFocusable = true
        isOutsideTouchable = false
        setBackgroundDrawable(null)
        // The popup size is fixed at 96 by 150 dp, converted to pixels.
        width = DisplayUtils.dpToPx(96f)
        height = DisplayUtils.dpToPx(150f)

        val root: View? = contentView
        holdView = root?.findViewById(R.id.ff_hold)
        arrowContainer = root?.findViewById(R.id.ff_container_arrow)
        countdownView = root?.findViewById(R.id.dashedCircleCountdownView)
        numberText = root?.findViewById(R.id.tv_number)
        // Seeds the count at 0. addCount casts this tag to Int, so it has to be set before the
        // first addCount call below.
        numberText?.tag = 0
        waveView = root?.findViewById(R.id.waveView)

        // When the countdown runs out, the content gets the same squeeze as at the end of a long
        // press.
        countdownView?.setOnCountdownFinishListener(ValueProvider3 {
            shrinkView(this@GiftHoldPopup.contentView)
            Unit
        })
        waveView?.setSpeed(110)
        waveView?.setInitialRadius(80.0f)
        waveView?.setDuration(800L)
        waveView?.setAlphaV2(0.6f)
        waveView?.setmCheckStopSelfDuration(0L)
        waveView?.setColor(Color.parseColor("#9532FF"))

        holdView?.setOnTapListener(ValueProvider3 {
            addCount(numberText, step)
            Unit
        })

        // The countdown runs only while a long press is in progress, and both the long-press and
        // the end callbacks reset it.
        holdView?.setOnLongPressStartListener(ValueProvider3 {
            countdownView?.startAnimation()
            Unit
        })

        // viewModelSupplier must be assigned before this callback first fires, because it is
        // called here with a non-null assertion.
        holdView?.setOnLongPressListener(ValueProvider3 {
            countdownView?.reset()
            addCount(numberText, step)
            waveView?.start(LinearInterpolator(), 300)
            viewModelSupplier!!.invoke()
            Unit
        })

        holdView?.setOnLongPressEndListener(ValueProvider3 {
            countdownView?.reset()
            shrinkView(this@GiftHoldPopup.contentView)
            playSendArrow()
            Unit
        })
        // Shows the first step right away, so with step 5 the popup opens at 5 and the first tap
        // makes it 10.
        addCount(numberText, step)
    }

    /**
     * Adds num to the total kept in the view's tag, then writes the text and the tag. A new 100 ms
     * pulse to 1.1 scale, centred on the view, replaces the animationSet field on every call.
     */
    private fun addCount(view: TextView?, num: Int) {
        val number: Int = (view?.tag as Int) + num
        view?.text = "$number"
        view?.tag = number
        animationSet = AnimationSet(true)
        val sa = ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        sa.setDuration(100)
        animationSet!!.addAnimation(sa)
        // fillAfter holds the 1.1 scale until onAnimationEnd clears the animation, which snaps the
        // text back to normal size.
        animationSet!!.setFillAfter(true)
        animationSet!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                view?.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        view?.startAnimation(animationSet)
    }

    /**
     * Adds a fresh arrow image to arrowContainer on every call. It animates the arrow rising 55 dp
     * while growing from 0.3 to full scale, then fading after a 400 ms start delay. The arrow is
     * removed when the set ends or is cancelled, so repeated sends don't leave images behind.
     * Returns without doing anything when holdView or its context is missing.
     */
    fun playSendArrow() {
        val view = holdView ?: return
        val context: Context = view.context ?: return
        val arrowView = ImageView(context)
        arrowView.setImageResource(R.mipmap.img_raspberry_room_send_arrow)

        // These 40 by 40 sizes are raw pixels, unlike the dp-based sizes used elsewhere.
        val params = FrameLayout.LayoutParams(40, 40)
        params.gravity = Gravity.CENTER
        arrowView.setLayoutParams(params)
        arrowView.setScaleX(0.3f)
        arrowView.setScaleY(0.3f)

        arrowContainer?.addView(arrowView)

        var animatorSet: AnimatorSet? = AnimatorSet()

        var translateAnim = ObjectAnimator.ofFloat(arrowView, "translationY", 0f, -DisplayUtils.dpToPx(55f).toFloat())
        var scaleXAnim = ObjectAnimator.ofFloat(arrowView, "scaleX", 0.3f, 1f)
        var scaleYAnim = ObjectAnimator.ofFloat(arrowView, "scaleY", 0.3f, 1f)
        var fadeAnim = ObjectAnimator.ofFloat(arrowView, "alpha", 1f, 0f)

        val decelerateInterpolator = DecelerateInterpolator()
        translateAnim.setInterpolator(decelerateInterpolator)
        scaleXAnim.setInterpolator(decelerateInterpolator)
        scaleYAnim.setInterpolator(decelerateInterpolator)

        animatorSet?.duration = 600
        translateAnim.setStartDelay(0)
        translateAnim.duration = 400
        scaleXAnim.setStartDelay(0)
        scaleXAnim.duration = 400
        scaleYAnim.setStartDelay(0)
        scaleYAnim.duration = 400
        fadeAnim.setStartDelay(400)
        fadeAnim.duration = 100

        animatorSet?.playTogether(translateAnim, scaleXAnim, scaleYAnim, fadeAnim)

        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                translateAnim.cancel()
                scaleXAnim.cancel()
                scaleYAnim.cancel()
                fadeAnim.cancel()
                arrowContainer?.removeView(arrowView)
            }

            override fun onAnimationCancel(animation: Animator) {
                arrowContainer?.removeView(arrowView)
            }

            override fun onAnimationRepeat(animation: Animator) {
                animation.cancel()
                arrowContainer?.removeView(arrowView)
            }
        })
        animatorSet?.start()
    }

    companion object {

        /**
         * Cancels any running animation on the view first, so back-to-back calls restart from the
         * current scale. It then squeezes the view to 0.8 in 30 ms and restores it to 1 in 60 ms.
         */
        private fun shrinkView(view: View?) {
            if (view == null) return
            view.animate()?.cancel()
            view.animate()?.scaleX(0.8f)?.scaleY(0.8f)?.setDuration(30)?.withEndAction {
                view.animate()?.scaleX(1f)?.scaleY(1f)?.setDuration(60)?.withEndAction(null)?.start()
            }?.start()
        }
    }

}
