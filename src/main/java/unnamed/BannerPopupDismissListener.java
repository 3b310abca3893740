/*
 * Dismissing the banner popup stops every animation the host started for it, drops the host's
 * pending handler work and marks the host idle. Then, depending on a stored preference, it either
 * shows the next queued notification or discards everything still waiting. The host's flags are
 * reset before that check, so both branches leave the host free for the next popup.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.widget.PopupWindow;

import com.dorranix.live.library.utils.BannerManager;

import java.util.Objects;

public final class BannerPopupDismissListener implements PopupWindow.OnDismissListener {

    public final BannerManager host;
    public final Activity activity;
    /**
     * These nine animators and sets belong to the dismissed popup, and onDismiss cancels each one
     * so none keeps running on a view that is gone.
     */
    public final ObjectAnimator scaleAnimator;
    public final ObjectAnimator alphaAnimator;
    public final AnimatorSet exitSet;
    public final AnimatorSet enterSet;
    public final ObjectAnimator slideAnimator;
    public final ObjectAnimator rotateAnimator;
    public final AnimatorSet resetSet;
    public final ObjectAnimator fadeAnimator;
    public final ObjectAnimator dimAnimator;

    public BannerPopupDismissListener(BannerManager host, Activity activity, ObjectAnimator scaleAnimator, ObjectAnimator alphaAnimator, AnimatorSet exitSet, AnimatorSet enterSet, ObjectAnimator slideAnimator, ObjectAnimator rotateAnimator, AnimatorSet resetSet, ObjectAnimator fadeAnimator, ObjectAnimator dimAnimator) {
        this.host = host;
        this.activity = activity;
        this.scaleAnimator = scaleAnimator;
        this.alphaAnimator = alphaAnimator;
        this.exitSet = exitSet;
        this.enterSet = enterSet;
        this.slideAnimator = slideAnimator;
        this.rotateAnimator = rotateAnimator;
        this.resetSet = resetSet;
        this.fadeAnimator = fadeAnimator;
        this.dimAnimator = dimAnimator;
    }

    @Override
    public final void onDismiss() {
        BannerManager host = this.host;
        Activity activity = this.activity;
        Animator scaleAnimator = this.scaleAnimator;
        Animator alphaAnimator = this.alphaAnimator;
        AnimatorSet exitSet = this.exitSet;
        AnimatorSet enterSet = this.enterSet;
        Animator slideAnimator = this.slideAnimator;
        Animator rotateAnimator = this.rotateAnimator;
        AnimatorSet resetSet = this.resetSet;
        Animator fadeAnimator = this.fadeAnimator;
        Animator dimAnimator = this.dimAnimator;
        Objects.toString(activity);
        host.pendingFlag = false;
        scaleAnimator.cancel();
        alphaAnimator.cancel();
        exitSet.cancel();
        enterSet.cancel();
        slideAnimator.cancel();
        rotateAnimator.cancel();
        resetSet.cancel();
        fadeAnimator.cancel();
        dimAnimator.cancel();
        // A null token removes every runnable and message posted to this handler, not only the
        // ones for this popup.
        host.uiHandler.removeCallbacksAndMessages(null);
        host.notificationBusy = false;
        // The preference defaults to true when unset, so effects stay on unless they were turned
        // off. When they are off, all five queues are emptied and nothing more is shown.
        if (!SpUtils.getInstance("").prefs.getBoolean("isBannerEffects", true)) {
            host.notificationQueue.clear();
            host.bannerQueue.clear();
            host.jewelBoxResultQueue.clear();
            host.fruitMachineQueue.clear();
            host.pkInfoTopQueue.clear();
            return;
        }
        // This runs only while effects are on and the host's busy flag is already cleared.
        host.showNextNotification();
    }
}
