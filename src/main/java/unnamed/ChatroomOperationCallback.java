/*
 * Completion callback for a RongCloud chatroom operation. On success, or on the NOT_IN_CHATROOM
 * error, it clears the controller's record of the last joined room for this user and chatroom. It
 * then reports through the optional listener: onValueSelected with an empty string for success,
 * and onTextChanged with the error message for any other failure.
 */
package unnamed;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

public final class ChatroomOperationCallback extends IRongCoreCallback.OperationCallback {
    public final ChatRoomController owner;
    public final String chatroomId;
    public final String userId;
    public final TextAndValueListener callback;

    public ChatroomOperationCallback(ChatRoomController owner, String chatroomId, String userId, TextAndValueListener callback) {
        this.owner = owner;
        this.chatroomId = chatroomId;
        this.userId = userId;
        this.callback = callback;
    }

    // Not being in the chatroom counts as a successful leave.
    @Override
    public final void onError(IRongCoreEnum.CoreErrorCode errorCode) {
        boolean notInRoom = errorCode == IRongCoreEnum.CoreErrorCode.NOT_IN_CHATROOM;
        if (notInRoom) {
            ChatRoomController.clearLastJoinedRoom(owner, userId, chatroomId);
        }
        int code = errorCode.code;
        String message = errorCode.getMessage();
        TextAndValueListener callback = this.callback;

        // With no listener attached, the room record is still cleared, but nothing is reported.
        if (callback != null) {
            if (notInRoom) {
                callback.onValueSelected("");
            } else {
                callback.onTextChanged(message);
            }
        }
    }

    @Override
    public final void onSuccess() {
        // The record is cleared before the listener runs, so a listener that reads the controller
        // already sees the room removed.
        ChatRoomController.clearLastJoinedRoom(owner, userId, chatroomId);

        TextAndValueListener listener = callback;
        if (listener != null) {
            listener.onValueSelected("");
        }
    }

}
