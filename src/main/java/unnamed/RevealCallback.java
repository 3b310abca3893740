package unnamed;

import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

import kotlin.Unit;

/**
 * Runs when a circular reveal of the room content ends. Kind 0 (the opening reveal): the room
 * counts as entered, so touches pass, and the loading overlay and the transition snapshot go.
 * Kind 1 (the closing reveal): the activity finishes, notifying the exit callback when the exit
 * asked for it.
 */
public final class RevealCallback implements ValueProvider3 {
    public final RoomMainActivityApple activity;
    public final int kind;

    public RevealCallback(RoomMainActivityApple activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            activity.roomEntered = true;
            activity.showLoadingOverlay(false);
            activity.resetSnapshotView();
        } else {
            activity.exitRoom(activity.exitPending);
        }
        return Unit.INSTANCE;
    }
}
