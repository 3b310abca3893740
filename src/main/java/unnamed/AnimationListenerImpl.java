/*
 * Animation listener that acts on lock according to mode. At start, only the default mode does
 * anything: it shows the turntable controller's root layout. At end, mode 0 posts a PostedAction
 * to the host's root view, mode 1 plays a short scale pulse, and mode 2 does nothing. The default
 * mode hides the layout again, clears the fragment's entryPlaying flag and calls
 * playRoomEntryEffect when the shared message queue still holds items.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

import com.gongwen.marqueen.MarqueeView;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.widget.livefloatflag.MagicTextView;

import java.util.concurrent.ConcurrentLinkedQueue;

 /**
  * Mode picks the lock type: 0 AnimationHost, 1 MagicTextView, 2 MarqueeView, anything else
  * RoomFragmentLemon.
  */
 public final class AnimationListenerImpl implements Animation.AnimationListener {
    // selects which target type and behaviour this listener serves
    public final int mode;
    public final Object lock;

    /**
     * Lock must have the runtime type that mode expects, because the callbacks cast it without
     * checking, and a mismatch throws ClassCastException inside the animation callback.
     */
    public AnimationListenerImpl(Object lock, int mode) {
      this.mode = mode;
      this.lock = lock;
    }

    @Override
    public void onAnimationStart(Animation animation) {
      switch (mode) {
        case 0:
        case 1:
        case 2:
          return;
        default: {
          RoomFragmentLemon fragment = (RoomFragmentLemon) this.lock;
          fragment.getTurntableController().rootLayout.setVisibility(View.VISIBLE);
          return;
        }
      }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
      switch (mode) {
        case 0: {
          AnimationHost host = (AnimationHost) this.lock;
          // Posting runs PostedAction(host, 4) later from the view's message queue, not inside
          // this callback.
          host.binding.rootView.post(new PostedAction(host, 4));
          return;
        }
        case 1: {
          MagicTextView textView = (MagicTextView) this.lock;
          // Both axes shrink together from 1.3 to 1.0 over 150 ms, so the text ends at its normal
          // size.
          ObjectAnimator scaleX = ObjectAnimator.ofFloat(textView, "scaleX", new float[]{1.3F, 1.0F});
          ObjectAnimator scaleY = ObjectAnimator.ofFloat(textView, "scaleY", new float[]{1.3F, 1.0F});
          AnimatorSet set = new AnimatorSet();
          set.playTogether(scaleX, scaleY);
          set.setDuration(150L);
          set.start();
          return;
        }
        case 2:
          return;
        default: {
          RoomFragmentLemon fragment = (RoomFragmentLemon) this.lock;
          fragment.getTurntableController().rootLayout.setVisibility(View.INVISIBLE);
          // The entryPlaying flag is already false by the time playRoomEntryEffect is called
          // below.
          fragment.entryPlaying = false;
          int size = 0;
          ConcurrentLinkedQueue concurrentLinkedQueue = RoomChatState.getInstance().messageQueue;
          // A null queue leaves size at 0, so no effect is started. A queue holding, say, 2
          // messages leads to exactly one playRoomEntryEffect call from this callback.
          if (concurrentLinkedQueue != null) size = concurrentLinkedQueue.size();
          if (size > 0) fragment.playRoomEntryEffect();
          return;
        }
      }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    private final void onAnimationShown(Animation animation) {}

    private final void onAnimationHidden(Animation animation) {}

    private final void onAnimationPause(Animation animation) {}

    private final void onAnimationCancel(Animation animation) {}
  }
