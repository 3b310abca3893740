/*
 * Two-argument callback that handles a room-info result for RoomMainActivityApple. Results from a
 * stale generation are ignored, and a null room exits with the given message. Otherwise the room
 * is stored and a password prompt is shown.
 */
package unnamed;

import kotlin.Unit;
import android.os.SystemClock;

import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

public final class PlaySongCallback implements BinaryCallback {
    public final RoomMainActivityApple activity;
    public final long time;

    public PlaySongCallback(final RoomMainActivityApple activity, final long time) {
        this.activity = activity;
        this.time = time;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final RoomInfo tempRoomDetailInfo = (RoomInfo) o;
        final String string = (String) o2;
        // time is the generation captured at creation; if the activity has moved on, the result is
        // dropped and no state changes.
        final boolean isCurrent = activity.isCurrentGeneration(this.time);
        final Unit unit = Unit.INSTANCE;
        if (!isCurrent) {
            return unit;
        }
        // requestToken is set to the current elapsedRealtime before either branch runs.
        activity.requestToken = SystemClock.elapsedRealtime();
        if (tempRoomDetailInfo == null) {
            final RoomMainActivityApple roomMainActivity = activity;
            roomMainActivity.exitRoomWithMessage(string);
            return unit;
        }
        final RoomMainActivityApple activity = this.activity;
        activity.pendingPasswordRoom = tempRoomDetailInfo;
        activity.promptRoomPassword();
        return unit;
    }
}
