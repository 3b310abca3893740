/*
 * Holds two exit actions for the room activity, picked by id, and returns Unit so it can serve as
 * a no-result function value.
 */
package unnamed;

import kotlin.Unit;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

public final class RoomMainCallback implements ValueProvider3 {
    public final int id;
    public final RoomMainActivityApple activity;

    public RoomMainCallback(RoomMainActivityApple roomMainActivity, int i) {
        this.id = i;
        this.activity = roomMainActivity;
    }

    @Override // unnamed.ValueProvider3
    public final Object invoke() {
        // Id 0 marks the activity as exiting, clears roomStarted and finishes it directly; any
        // other id goes through exitRoom(true).
        switch (this.id) {
            case 0:
                this.activity.setExiting(true);
                this.activity.roomStarted = false;
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                int i = RoomMainActivityApple.DEFAULT_INDEX;
                this.activity.exitRoom(true);
                return Unit.INSTANCE;
        }
    }
}
