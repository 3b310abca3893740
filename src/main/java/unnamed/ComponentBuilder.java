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

    /**
     * The tab position at index; past either end of the list a position is made up by shifting the
     * nearest real one by whole tab widths, so an indicator can slide beyond the last tab.
     */
    public static PointInfo pointAt(int index, java.util.List positions) {
        if (index >= 0 && index < positions.size()) {
            return (PointInfo) positions.get(index);
        }
        int edge = index < 0 ? 0 : positions.size() - 1;
        PointInfo near = (PointInfo) positions.get(edge);
        int shift = (index - edge) * near.width();
        PointInfo made = new PointInfo();
        made.left = near.left + shift;
        made.right = near.right + shift;
        made.contentLeft = near.contentLeft + shift;
        made.contentRight = near.contentRight + shift;
        made.top = near.top;
        made.bottom = near.bottom;
        made.contentTop = near.contentTop;
        made.contentBottom = near.contentBottom;
        return made;
    }
}
