/*
 * Runs one step of the room reveal animation on the activity. Kind 0 plays an expanding circular
 * reveal, from radius 0 to the computed radius, once the activity is resumed. Any other kind plays
 * the shrinking reveal, from the computed radius to 0, before leaving the room. Both branches
 * first clear the activity's revealTask. They fall back to finishing without animation when
 * canStartReveal rejects the view, and they hand a RevealCallback of kind 0 or 1 for completion.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

public final class RevealRunnable implements Runnable {
    public final int kind;
    public final RoomMainActivityApple activity;
    public final FrameLayout revealView;

    public RevealRunnable(FrameLayout frameLayout, RoomMainActivityApple roomMainActivity, FrameLayout frameLayout2, int i) {
        this.kind = i;
        this.activity = roomMainActivity;
        this.revealView = frameLayout2;
    }

    @Override
    public final void run() {
        int i = 0;
        switch (this.kind) {
            case 0:
                RoomMainActivityApple activity = this.activity;
                // revealTask is cleared before any early return, so the activity never keeps a
                // reference to a task that has already run.
                activity.revealTask = null;
                // If the activity is below RESUMED, nothing more happens: the overlay and the view
                // are left untouched.
                if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    return;
                }
                activity.showLoadingOverlay(false);
                FrameLayout view = this.revealView;
                view.setVisibility(View.VISIBLE);
                // When no reveal can start, the room is marked entered and the snapshot view reset
                // without animation.
                if (!activity.canStartReveal(view)) {
                    activity.roomEntered = true;
                    activity.showLoadingOverlay(false);
                    activity.resetSnapshotView();
                    return;
                } else {
                    Point computeRevealCenter = RoomMainActivityApple.computeRevealCenter(activity, view);
                    // i is still 0 here, so the expanding reveal ends through a RevealCallback of
                    // kind 0.
                    RoomMainActivityApple.startCircularReveal(activity, view, computeRevealCenter, 0.0f, RoomMainActivityApple.computeRevealRadius(activity, view, computeRevealCenter), new RevealCallback(activity, i));
                    return;
                }
            default:
                RoomMainActivityApple activity2 = this.activity;
                // The exit path does not check the lifecycle state, unlike kind 0.
                activity2.revealTask = null;
                FrameLayout view2 = this.revealView;
                if (!activity2.canStartReveal(view2)) {
                    // With no reveal possible, the room is exited at once and the activity's own
                    // exitPending flag is passed through.
                    activity2.exitRoom(activity2.exitPending);
                    return;
                } else {
                    Point computeRevealCenter2 = RoomMainActivityApple.computeRevealCenter(activity2, view2);
                    // The start and end radii are swapped compared with kind 0, so the circle
                    // shrinks to nothing, and kind 1 of the callback handles the end.
                    RoomMainActivityApple.startCircularReveal(activity2, view2, computeRevealCenter2, RoomMainActivityApple.computeRevealRadius(activity2, view2, computeRevealCenter2), 0.0f, new RevealCallback(activity2, 1));
                    return;
                }
        }
    }
}
