/*
 * Listens for an animation's end and then removes the image view from its parent. It also cancels
 * and clears the four object animators and the animator set that the caller holds in shared refs.
 * Setting each ref to null leaves no finished animator behind in the refs.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.ViewGroup
import android.widget.ImageView
import kotlin.jvm.internal.Ref

/**
 * 公共动画结束清理工具
 */
class AnimatorEndCleanup(
    val owner: AnimationOwner,
    val view: ImageView,
    val bounceAnimator: Ref.ObjectRef<ObjectAnimator?>,
    val pulseAnimator: Ref.ObjectRef<ObjectAnimator?>,
    val fadeAnimator: Ref.ObjectRef<ObjectAnimator?>,
    val rotateAnimator: Ref.ObjectRef<ObjectAnimator?>,
    val animatorSet: Ref.ObjectRef<AnimatorSet?>
) : AnimatorListenerAdapter() {

    /**
     * The four single animators are cast to non-null before cancel, so each ref must still hold an
     * animator when this runs.
     */
    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        // The view sits in the owner's animation container, its parent.
        (view.parent as? ViewGroup)?.removeView(view)
        (bounceAnimator.element as ObjectAnimator).cancel()
        bounceAnimator.element = null
        (pulseAnimator.element as ObjectAnimator).cancel()
        pulseAnimator.element = null
        (fadeAnimator.element as ObjectAnimator).cancel()
        fadeAnimator.element = null
        (rotateAnimator.element as ObjectAnimator).cancel()
        rotateAnimator.element = null
        // Only the set is cancelled with a safe call, so an empty set ref is skipped.
        animatorSet.element?.cancel()
        animatorSet.element = null
    }
}
