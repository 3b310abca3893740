/*
 * When a banner popup closes, clears the owner's shown and busy flags and cancels the three
 * animator sets. It then reads the banner-effects preference: when that is off, every queue is
 * emptied; when it is on, the mode picks whether a regular or a PK banner is shown next.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.widget.PopupWindow;

import com.dorranix.live.library.utils.BannerManager;

/**
 * Resets the banner state when a banner popup closes: cancels its animations and
 * either clears all queues (banner effects disabled) or shows the next queued banner.
 */
public final class BannerDismissListener implements PopupWindow.OnDismissListener {
    public final BannerManager owner;
    public final AnimatorSet showAnimator;
    public final AnimatorSet hideAnimator;
    public final AnimatorSet bgAnimator;
    public final int mode;

    public BannerDismissListener(BannerManager owner, AnimatorSet showAnim, AnimatorSet hideAnim, AnimatorSet bgAnim, int mode) {
        this.owner = owner;
        this.showAnimator = showAnim;
        this.hideAnimator = hideAnim;
        this.bgAnimator = bgAnim;
        this.mode = mode;
    }

    @Override
    public final void onDismiss() {
        // The flags are reset before the preference check, so both paths leave the owner free for
        // a new banner.
        owner.pendingShown = false;
        this.showAnimator.cancel();
        this.hideAnimator.cancel();
        this.bgAnimator.cancel();
        owner.bannerBusy = false;
        // A missing preference reads as true, so effects stay on by default.
        boolean enabled = SpUtils.getInstance("").preferences.getBoolean("isBannerEffects", true);
        if (!enabled) {
            owner.notificationQueue.clear();
            owner.fruitMachineQueue.clear();
            owner.jewelBoxResultQueue.clear();
            owner.bannerQueue.clear();
            owner.pkInfoTopQueue.clear();
            return;
        }
        // Modes other than 0 and 1 show nothing further.
        switch (this.mode) {
            case 0: {
                int slotOffset = owner.findFreeSlotOffset();
                // A zero offset skips showing; any other value is passed on.
                if (slotOffset != 0) {
                    owner.showNextQueuedBanner(slotOffset);
                }
                break;
            }
            case 1: {
                int slotOffset = owner.findFreePkSlot();
                if (slotOffset != 0) {
                    owner.showNextPkBanner(slotOffset);
                }
                break;
            }
        }
    }
}
