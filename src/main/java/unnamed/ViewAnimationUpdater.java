/*
 * One listener class serves two animations, chosen by type. Type 2 sets a GradientTextViewLychee's
 * gradient offset from the animator kept in state and redraws the view. Every other type passes
 * the animator's value, floored at 0, to a StopRoomCountDownGameConfirmDialog as remaining time,
 * but only while the dialog's binding is still the ImageHost in state.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;
import com.dorranix.live.ui.widget.GradientTextViewLychee;

import java.util.Iterator;

public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object owner;
    public final Object state;

    public ViewAnimationUpdater(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.state = obj2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 2:
                GradientTextViewLychee gradientTextView = (GradientTextViewLychee) this.owner;
                ValueAnimator valueAnimator2 = (ValueAnimator) this.state;
                int defaultArgb = GradientTextViewLychee.DEFAULT_VALUE;
                valueAnimator.getClass();
                // Reads the animator stored in state, not the one passed in; its value must be a
                // Float or the cast throws.
                Object animatedValue = valueAnimator2.getAnimatedValue();
                animatedValue.getClass();
                // Truncates toward zero; for example, 12.7f gives offset 12.
                gradientTextView.gradientOffset = (int) ((Float) animatedValue).floatValue();
                gradientTextView.invalidate();
                break;
            default:
                StopRoomCountDownGameConfirmDialog stopRoomCountDownGameConfirmDialog = (StopRoomCountDownGameConfirmDialog) this.owner;
                ImageHost imageHost = (ImageHost) this.state;
                valueAnimator.getClass();
                // Reference check, so updates stop reaching the dialog once its binding is
                // replaced.
                if (stopRoomCountDownGameConfirmDialog.binding == imageHost) {
                    Object animatedValue2 = valueAnimator.getAnimatedValue();
                    animatedValue2.getClass();
                    // For example, 4999.9f gives 4999, and -3.2f gives -3, which is clamped to 0
                    // below.
                    long jFloatValue = (long) ((Float) animatedValue2).floatValue();
                    if (jFloatValue < 0) {
                        jFloatValue = 0;
                    }
                    stopRoomCountDownGameConfirmDialog.updateRemainingTime(jFloatValue);
                }
                break;
        }
    }
}
