package unnamed;

import com.dorranix.live.library.ui.MainActivityApple;
import com.petterp.floatingx.FloatingX;
import com.petterp.floatingx.listener.control.IFxAppControl;

/**
 * What the floating room bubble's taps do, on behalf of the main screen that shows it: close the
 * bubble and leave the room, or go back into the room.
 */
public final class FloatingDialogHelper {
    public final MainActivityApple activity;
    public final int kind;

    public FloatingDialogHelper(MainActivityApple activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Hides the bubble and leaves the current room. */
    public void closeRoom() {
        IFxAppControl control = FloatingX.controlOrNull(MainActivityApple.FLOATING_ROOM_TAG);
        if (control != null) {
            control.hide();
        }
        // As MainPresenter.logout leaves: the room is kept for quitRoom, which quits the IM
        // chat room and tells the server.
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        RoomChatState.getInstance().exitRoom();
        if (roomInfo != null) {
            new ChatRoomController().quitRoom("" + roomInfo.getRoomId(), "" + roomInfo.getUid(), new SdkBridge(roomInfo, 13));
        }
    }

    /** Opens the current room again; nothing when no room is current. */
    public void openRoom() {
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        if (roomInfo != null) {
            JumpRouter.startRoomActivity(activity, roomInfo.getUid(), roomInfo.getType(), null, 0, 0);
        }
    }
}
