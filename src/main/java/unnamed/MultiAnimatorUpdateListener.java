/*
 * Routes ValueAnimator updates to one of several UI targets chosen by an integer type: the target
 * object is cast to the class that type expects, and the animated value is written into it. Float
 * values drive an indicator page offset, a countdown sweep angle, a glowing border gradient offset
 * or an image scale, while an Integer drives a backdrop's alpha. The target and type are fixed at
 * construction, so one listener serves a single target.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.dorranix.live.ui.widget.DashedCircleCountdownViewOrange;
import com.dorranix.live.ui.widget.GlowingBorderLayout;
import com.petterp.floatingx.view.FxBasicContainerView;

public final class MultiAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Its runtime class must match the type, or the cast in onAnimationUpdate throws
     * ClassCastException.
     */
    public final Object target;
    public final int type;

    /**
     * The view argument is ignored. Type 9's branch stands in MultiAnimatorUpdateListenerInternals.java.txt.
     */
    public MultiAnimatorUpdateListener(AnimationOwner owner, View view) {
        this.type = 9;
        this.target = owner;
    }

    public MultiAnimatorUpdateListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = type;
        Object obj = target;
        switch (i) {
            case 0: {
                CreateHappyBagDialog dialog = (CreateHappyBagDialog) obj;
                Object animatedValue = valueAnimator.getAnimatedValue();
                if (animatedValue != null) {
                    float offset = (Float) animatedValue;
                    dialog.pageOffset = offset;
                    // Truncation splits the offset into page and fraction: 2.4 gives page 2 and
                    // fraction 0.4, passed as the scroll offset and position.
                    int page = (int) offset;
                    ((MagicIndicatorApple) ((DialogCreateHappyBagBinding) dialog.getBinding()).magicIndicatorHappyBag).onPageScrolled(offset - page, page, 0);
                    return;
                }
                // Null values are rejected with the same message that Kotlin's non-null cast
                // produces.
                throw new NullPointerException("null cannot be cast to non-null type kotlin.Float");
            }
            case 1: {
                DashedCircleCountdownViewOrange countdownView = (DashedCircleCountdownViewOrange) obj;
                int defaultValue = DashedCircleCountdownViewOrange.DEFAULT_VALUE;
                Object animatedValue = valueAnimator.getAnimatedValue();
                if (animatedValue != null) {
                    countdownView.sweepAngle = (Float) animatedValue;
                    // invalidate requests a redraw so the new sweep angle is painted.
                    countdownView.invalidate();
                    return;
                }
                throw new NullPointerException("null cannot be cast to non-null type kotlin.Float");
            }
            case 5: {
                GlowingBorderLayout glowingLayout = (GlowingBorderLayout) obj;
                int defaultValue = GlowingBorderLayout.DEFAULT_VALUE;
                Object animatedValue = valueAnimator.getAnimatedValue();
                if (animatedValue != null) {
                    // The new offset is stored and the layout invalidated so the next draw uses
                    // it.
                    glowingLayout.gradientOffset = (Float) animatedValue;
                    glowingLayout.invalidate();
                    return;
                }
                throw new NullPointerException("null cannot be cast to non-null type kotlin.Float");
            }
            case 6: {
                ImagePreviewDialog previewDialog = (ImagePreviewDialog) obj;
                View view = previewDialog.rootView;
                Object animatedValue = valueAnimator.getAnimatedValue();
                if (animatedValue != null) {
                    // The value is used as alpha over pure black, so 0 is transparent and 255 is
                    // fully opaque; 128 gives a half-dimmed backdrop.
                    view.setBackgroundColor(Color.argb(((Integer) animatedValue).intValue(), 0, 0, 0));
                    return;
                }
                throw new NullPointerException("null cannot be cast to non-null type kotlin.Int");
            }
            case 8: {
                ImageView imageView = (ImageView) obj;
                // There is no null check here, so a null value fails with NullPointerException
                // while unboxing.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                imageView.setScaleX(floatValue);
                imageView.setScaleY(floatValue);
                return;
            }
        }
    }
}
