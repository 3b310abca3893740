package unnamed;

import com.dorranix.live.ui.page.room.main.MicActionHandler;

/**
 * A seat menu item that follows the seat's state: kind 0 unmutes a muted seat (isMicOpen) or mutes it (its label reads
 * the same way), kind 1 unlocks a locked seat or locks it.
 */
public final class MicLockAction implements ActionCallback {
    public final RoomMicInfo micInfo;
    public final MicActionHandler handler;
    public final int kind;

    public MicLockAction(RoomMicInfo micInfo, MicActionHandler handler, int kind) {
        this.micInfo = micInfo;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void perform2() {
        if (kind == 0) {
            handler.handleMicAction(micInfo.isMicOpen() ? 9 : 10);
        } else {
            handler.handleMicAction(micInfo.isMicLocked() ? 2 : 1);
        }
    }
}
