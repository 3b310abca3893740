package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;

/**
 * Drives a tab indicator that no pager scrolls directly: setSelectedPage slides it from the page selected
 * before to the new one over duration ms, eased by interpolator, then selects the new page.
 */
public final class ComponentBuilder {
    public final MagicIndicatorApple indicator;
    public Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public int duration = 150;
    public int lastIndex;
    public ValueAnimator animator;

    public ComponentBuilder(MagicIndicatorApple indicator) {
        this.indicator = indicator;
    }

    public final void setSelectedPage(int position) {
        if (position == lastIndex) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        final int from = lastIndex;
        lastIndex = position;
        indicator.onPageSelected(position);
        indicator.onPageScrollStateChanged(2);
        animator = ValueAnimator.ofFloat(from, position);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            int index = (int) value;
            indicator.onPageScrolled(value - index, index, 0);
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                indicator.onPageScrollStateChanged(0);
            }
        });
        animator.start();
    }
}
