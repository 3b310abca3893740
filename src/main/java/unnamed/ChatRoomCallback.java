/*
 * Response callback for a room request. An error passes only the exception message to the
 * listener. A success passes the result to the listener, then has RoomChatManager report the room
 * state for the original request.
 */
package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;


final class ChatRoomCallback extends OkHttpManagerCherry.ResponseCallback<Object>
{
    public final RoomInfo request;
    public final RoomChatManager owner;
    public final TextAndValueListener listener;

    public ChatRoomCallback(final RoomChatManager owner, final TextAndValueListener listener, final RoomInfo request) {
        this.owner = owner;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void onError(final Exception ex) {
        final TextAndValueListener listener = this.listener;
        if (listener != null) {
            listener.onTextChanged(ex.getMessage());
        }
    }

    @Override
    public final void onResponse(final Object o) {
        final Object objects = o;
        final TextAndValueListener listener = this.listener;
        if (listener != null) {
            listener.onValueSelected(objects);
        }
        // Reporting runs even when no listener was given.
        RoomChatManager.reportRoomState(this.owner, this.request);
    }
}
