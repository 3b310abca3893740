/*
 * Room error handler that forwards each reported error to RoomBaseFragment.handleRequestError,
 * together with the fragment's pendingRoom.
 */
package unnamed;

import com.dorranix.live.ui.page.room.main.RoomBaseFragment;

public final class RoomMainErrorHandler extends RoomErrorHandler {
    public final RoomBaseFragment host;

    public RoomMainErrorHandler(RoomBaseFragment host) {
        this.host = host;
    }

    @Override
    public final void reportError(int code, String message) {
        message.getClass();
        // The numeric code becomes the message of a new Throwable; the message argument is only
        // null-checked.
        RoomBaseFragment.handleRequestError(host, new Throwable(String.valueOf(code)), host.pendingRoom);
    }

    @Override
    public final void onFinish() {
        throw null;
    }
}
