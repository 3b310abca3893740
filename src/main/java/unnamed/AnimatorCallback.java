/*
 * Animator listener that acts on lock according to mode and takes its integer argument from
 * memoizedHashCode. In mode 0 that integer is a page index: at end, the happy-bag dialog's page
 * indicator is snapped onto that page and the dialog's animator reference is dropped. In every
 * other mode, lock is a Dimensions view and the integer acts as a state code. At end with state 4,
 * the callback posts a RunnableTask to the owner's avatar view and can then remove the view from
 * its parent.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

 public final class AnimatorCallback extends AnimatorListenerAdapter {
    // 0: indicator scroll animation, 1: tooltip show/hide animation
    public final int mode;
    public final Object lock;
    public final int memoizedHashCode;

    /**
     * Lock is cast without checking, to CreateHappyBagDialog in mode 0 and to Dimensions in the
     * other paths that read it, so its runtime type has to match mode.
     */
    public AnimatorCallback(Object lock, int memoizedHashCode, int mode) {
      this.mode = mode;
      this.lock = lock;
      this.memoizedHashCode = memoizedHashCode;
    }

    @Override
    public void onAnimationStart(Animator animator) {
      switch (mode) {
        case 1: {
          super.onAnimationStart(animator);
          Dimensions toolTipView = (Dimensions) this.lock;
          OwnerRef owner = toolTipView.owner;
          if (owner == null) return;
          int state = this.memoizedHashCode;
          if (state == 3) {
            toolTipView.getCurrentPosition();
            toolTipView.getDisplayingUri();
            AnimationOwner animationOwner = (AnimationOwner) owner;
            if (state == 4) {
              AvatarImageView avatarView = (AvatarImageView) animationOwner.target;
              Runnable runnable = new RunnableTask(avatarView, 0);
              avatarView.post(runnable);
            }
          }
          return;
        }
        default:
          super.onAnimationStart(animator);
          return;
      }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
      int state = this.memoizedHashCode;
      switch (mode) {
        case 0: {
          CreateHappyBagDialog scroller = (CreateHappyBagDialog) this.lock;
          // For example, memoizedHashCode 2 gives position 2.0 and page 2. onPageScrolled
          // therefore receives offset 0.0 for page 2, and the indicator rests exactly on that page
          // before its scroll state is reset to 0.
          float position = state;
          scroller.pageOffset = position;
          int page = (int) position;
          ((MagicIndicatorApple) scroller.getBinding().magicIndicatorHappyBag).onPageScrolled(position - page, page, 0);
          ((MagicIndicatorApple) scroller.getBinding().magicIndicatorHappyBag).onPageScrollStateChanged(0);
          // The dialog's reference to this finished animator is dropped.
          scroller.animator = null;
          return;
        }
        default: {
          Dimensions toolTipView = (Dimensions) this.lock;
          OwnerRef owner = toolTipView.owner;
          if (owner != null && state == 4) {
            toolTipView.getCurrentPosition();
            toolTipView.getDisplayingUri();
            AnimationOwner animationOwner = (AnimationOwner) owner;
            if (state == 4) {
              AvatarImageView avatarView = (AvatarImageView) animationOwner.target;
              Runnable runnable = new RunnableTask(avatarView, 0);
              // Posting runs RunnableTask(avatarView, 0) later from the avatar view's queue, not
              // inside this callback.
              avatarView.post(runnable);
            }
          }
          // Detaching happens only for state 4, only when detachOnEnd is set, and only while the
          // view still has a parent. After removal getParent() is null, so a repeated end callback
          // skips this step.
          if (toolTipView.detachOnEnd && state == 4 && toolTipView.getParent() != null) {
            ((ViewGroup) toolTipView.getParent()).removeView(toolTipView);
          }
          return;
        }
      }
    }
  }
