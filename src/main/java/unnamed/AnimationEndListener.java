package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dorranix.live.ui.page.room.happybag.RoomHappyBagListDialog;

/**
 * What runs when an animation ends, told apart by target. The turntable wheel (TurntableView;
 * arg is the slot it stopped on) opens the result dialog over the turntable dialog that listens to
 * its rotation (TurntableDialogFragment.spinToResult). The happy-bag list's light (kind 13) lets
 * go of its finished animator.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int arg;

    public AnimationEndListener(Object target, int arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (target instanceof TurntableView) {
            WheelRotateListener listener = ((TurntableView) target).getRotateListener();
            if (!(listener instanceof CallbackAdapter2) || !(((CallbackAdapter2) listener).target instanceof TurntableDialogFragment)) {
                return;
            }
            TurntableDialogFragment turntable = (TurntableDialogFragment) ((CallbackAdapter2) listener).target;
            // A spin that ends after the turntable dialog closed shows nothing.
            if (!turntable.isAdded() || turntable.isStateSaved()) {
                return;
            }
            TurntableResultDialog result = new TurntableResultDialog();
            // The result dialog's buttons go through the same listener ("countdown" / "close").
            result.presenter = new CallbackRouter(listener, 0);
            turntable.dialogRef = result;
            result.show(turntable.getChildFragmentManager(), "turntableResult");
            return;
        }
        if (arg == 13 && target instanceof RoomHappyBagListDialog) {
            RoomHappyBagListDialog dialog = (RoomHappyBagListDialog) target;
            if (dialog.lightAnimator == animation) {
                dialog.lightAnimator = null;
            }
        }
    }
}
