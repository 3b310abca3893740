/*
 * Animation update listener shared by several unrelated targets, with the constructor's type
 * deciding what each frame does to the target. Type 6 invalidates a ShimmerDrawable so it redraws.
 * Type 10 scrolls a TabLayout horizontally. Any other type treats the target as a TurntableView.
 * The target is cast on every frame, so a type paired with the wrong kind of object throws
 * ClassCastException at the first update.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final void onAnimationUpdate(ValueAnimator animator) {
        // Frames are dispatched by the type fixed at construction, so one instance drives only one
        // kind of target for its whole life.
        switch (this.type) {
            case 6:
                ((ShimmerDrawable)this.target).invalidateSelf();
                break;
            // The animator must produce Integer values here, such as from ValueAnimator.ofInt, or
            // the unboxing cast fails.
            case 10:
                ((TabLayout)this.target).scrollTo((Integer)animator.getAnimatedValue(), 0);
                break;
            // Every type other than 6 and 10 lands here, including unlisted numbers, so the target
            // must be a TurntableView.
            default:
                WheelRotateListener listener = ((TurntableView)this.target).rotateListener;
                if (listener != null) {
                    listener.getClass();
                }
        }

    }
}
