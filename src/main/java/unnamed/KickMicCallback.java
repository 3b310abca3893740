/*
 * Response callback for a kick-mic request, tied to a room chat manager and a target room. Besides
 * the listener relay, a successful response also triggers a room state report for that target,
 * while an error does not.
 */
package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

/**
 * Relays a kick-mic request outcome to an optional listener. On error it passes the exception message,
 * which may be null.
 */
final class KickMicCallback extends OkHttpManagerCherry.ResponseCallback<Object> {

   
    public final RoomChatManager owner;
    public final TextAndValueListener listener;
    public final RoomInfo target;

    public KickMicCallback(final RoomChatManager owner, final TextAndValueListener listener, final RoomInfo target) {
        this.owner = owner;
        this.listener = listener;
        this.target = target;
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
        final Object value = o;
        final TextAndValueListener listener = this.listener;
        if (listener != null) {
            listener.onValueSelected(value);
        }
        // Runs after the listener is notified, and also when no listener was given.
        RoomChatManager.reportRoomState(this.owner, this.target);
    }
}
