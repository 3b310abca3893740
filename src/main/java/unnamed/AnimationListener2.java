/*
 * Animator callbacks whose behaviour is chosen by kind: 1 runs the opening of a HappyBagView, 2
 * calls a ViewModelSupplier once an animation ends without cancellation, 3 marks
 * UserInfoActivityApple as refreshing while the animation runs, and 0 only defers to
 * AnimatorListenerAdapter. The cancelled flag links onAnimationCancel to onAnimationEnd for kinds
 * 1 and 2; for kind 3 it keeps the value passed to the constructor, since cancel is not handled
 * for that kind.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import android.view.View;

public final class AnimationListener2 extends AnimatorListenerAdapter {
    // Selects which kind of owner the target holds and how the callbacks react.
    public final int kind;
    public final Object target;
    /**
     * Starts false with the two-argument constructor and as isRefresh with the activity
     * constructor.
     */
    public boolean cancelled;

    public AnimationListener2(UserInfoActivityApple activity, boolean isRefresh) {
        this.kind = 3;
        this.target = activity;
        this.cancelled = isRefresh;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 1:
                // getClass() makes a null animator fail with NullPointerException before the flag
                // is set.
                animator.getClass();
                this.cancelled = true;
                return;
            case 2:
                animator.getClass();
                this.cancelled = true;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 1:
                animator.getClass();
                HappyBagView bagView = (HappyBagView) this.target;
                ActivityMySalaryPayConfigBinding views = bagView.views;
                ActivityMySalaryPayConfigBinding resultViews = bagView.views;
                // The layer type is reset before the early return, so the layer set in
                // onAnimationStart is undone even when the animation was cancelled, the view is
                // detached or the bag did not win.
                HappyBagView.resetLayerType((ConstraintLayout) views.openedLayout);
                if (this.cancelled || !bagView.isAttachedToWindow() || !bagView.hasWon) {
                    return;
                }
                ((ImageView) resultViews.circleShineView).setAlpha(1.0f);
                bagView.showSparkleIfWon();
                bagView.clearCoinImage();
                ((ImageView) resultViews.animatedImageView).setVisibility(View.VISIBLE);
                ImageView imageView = (ImageView) resultViews.animatedImageView;
                ((ImageRequestManager) Glide.with(imageView)).asBitmapTyped().loadResource(R.drawable.ic_happy_bag_winning_confetti).listener(new ConfettiImageListener(0, bagView)).into(imageView);
                return;
            case 2:
                animator.getClass();
                if (!this.cancelled) {
                    ((ViewModelSupplier) this.target).invoke();
                    return;
                }
                return;
            case 0:
                super.onAnimationEnd(animator);
                return;
            default:
                animator.getClass();
                super.onAnimationEnd(animator);
                UserInfoActivityApple activity = (UserInfoActivityApple) this.target;
                activity.isRefreshing = false;
                // For kind 3 cancelled holds the constructor's isRefresh, so true hides the status
                // container and false shows it.
                if (this.cancelled) {
                    ((UserProfileBinding) activity.binding).statusContentContainer.setVisibility(View.GONE);
                } else {
                    ((UserProfileBinding) activity.binding).statusContentContainer.setVisibility(View.VISIBLE);
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                animator.getClass();
                HappyBagView view = (HappyBagView) this.target;
                ((ConstraintLayout) view.views.openedLayout).setVisibility(View.VISIBLE);
                view.startSpin();
                ConstraintLayout container = (ConstraintLayout) view.views.openedLayout;
                // Layer type 2 is View.LAYER_TYPE_HARDWARE; it is set only when not already in
                // use, and onAnimationEnd resets it.
                if (container.getLayerType() != 2) {
                    container.setLayerType(2, null);
                }
                String str = view.resultTag;
                // The tap callback receives the result tag and whether the bag won, and fires only
                // when both the tag and the callback are non-null.
                if (str != null) {
                    kotlin.jvm.functions.Function2 callback = view.tapCallback;
                    if (callback != null) {
                        callback.invoke(str, Boolean.valueOf(view.hasWon));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                animator.getClass();
                super.onAnimationStart(animator);
                ((UserInfoActivityApple) this.target).isRefreshing = true;
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    /**
     * Leaves cancelled false; target must be of the type cast for the chosen kind.
     */
    public AnimationListener2(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

}
