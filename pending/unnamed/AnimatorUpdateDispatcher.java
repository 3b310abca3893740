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

/**
 * One listener serves many animation targets. The type chooses the cast applied to target, so a
 * type paired with the wrong target class throws ClassCastException on the first frame.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    /**
     * The view is held weakly so the running animator does not keep it alive. Case 5 skips the
     * frame once it has been collected.
     */
    public AnimatorUpdateDispatcher(SVGAImageView view) {
        this.type = 5;
        this.target = new WeakReference(view);
    }

    public AnimatorUpdateDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.type) {
            case 0:
                float value = (Float) animator.getAnimatedValue();
                SheetOffsetListener l = ((BottomSheetBehavior)this.target).gNmgNGxHv;
                if (l != null) {
                    l.onOffsetChanged(value);
                }
                break;
            case 1:
                ((CollapsingToolbarLayout)this.target).setScrimAlpha((Integer)animator.getAnimatedValue());
                break;
            case 2:
                // Maps an animated value in 0..1 to an alpha in 0..255, so 0.5 gives 127 after
                // truncation.
                int progress = (int)((Float)animator.getAnimatedValue() * 255.0F);
                AlphaTargetHolder holder = (AlphaTargetHolder)this.target;
                holder.firstLayer.setAlpha(progress);
                holder.secondLayer.setAlpha(progress);
                holder.hostView.invalidate();
                break;
            case 3:
                float v = (Float)animator.getAnimatedValue();
                // The cast truncates toward zero, so negative values are corrected afterwards. For
                // example, -0.25 first gives position 0 and offset -0.25, which becomes position
                // -1 and offset 0.75.
                int position = (int)v;
                float positionOffset = v - (float)position;
                if (v < 0.0F) {
                    positionOffset = 1.0F + positionOffset;
                    --position;
                }

                Iterator iterator = ((IndicatorScrollHelper)this.target).indicators.iterator();

                while(iterator.hasNext()) {
                    MagicIndicatorApple indicator = (MagicIndicatorApple)iterator.next();
                    indicator.onPageScrolled(positionOffset, position, 0);
                }
                break;
            case 5:
                SVGAImageView animatableField = (SVGAImageView)((WeakReference)this.target).get();
                if (animatableField != null) {
                    SVGAImageView.QmvHKK(animatableField, animator);
                }
                break;
            case 6:
                ((ShimmerDrawable)this.target).invalidateSelf();
                break;
            case 7:
                if (((SmartRefreshLayout)this.target).NgmNvHH != null) {
                    ((SmartRefreshLayout)this.target).KKmgGN.GxQxmxv((Integer)animator.getAnimatedValue(), false);
                }
                break;
            case 8:
                if (((SmartRefreshLayout)((unnamed.RefreshBounceRunnable)this.target).refreshLayout).NgmNvHH != null && ((SmartRefreshLayout)((RefreshBounceRunnable)this.target).refreshLayout).QmQmxG != null) {
                    ((SmartRefreshLayout)((RefreshBounceRunnable)this.target).refreshLayout).KKmgGN.GxQxmxv((Integer)animator.getAnimatedValue(), true);
                }
                break;
            case 9:
                SwitchButton.GvNgvgH((SwitchButton)this.target, (Float)animator.getAnimatedValue());
                break;
            case 10:
                ((TabLayout)this.target).scrollTo((Integer)animator.getAnimatedValue(), 0);
                break;
            case 11:
                ((TextInputLayout)this.target).NxQ.KHxmg((Float)animator.getAnimatedValue());
                break;
            // Any type not listed above lands here, so its target must be a TurntableView.
            default:
                MarkerInterface3 listener = ((TurntableView)this.target).rotateListener;
                if (listener != null) {
                    listener.getClass();
                }
        }

    }
}
