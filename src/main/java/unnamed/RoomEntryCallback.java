/*
 * Handles the result of a room-entry HTTP request on behalf of a RoomChatManager. Every outcome is
 * first reported through RoomChatManager.reportRoomEnter with the room, key, timestamp and a
 * success flag. It is then forwarded to the optional TextAndValueListener: the JSON data goes to
 * onValueSelected on success, and a message goes to onTextChanged on failure.
 */
package unnamed;

import org.json.JSONObject;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class RoomEntryCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<JSONObject>> {
    public final TextAndValueListener listener;
    public final Long timestamp;
    public final String key;
    public final RoomInfo source;
    public final RoomChatManager owner;

    public RoomEntryCallback(RoomChatManager roomChatManager, RoomInfo roomInfo, String str, Long l, TextAndValueListener textAndValueListener) {
        this.owner = roomChatManager;
        this.source = roomInfo;
        this.key = str;
        this.timestamp = l;
        this.listener = textAndValueListener;
    }

    @Override
    public final void onError(Exception exc) {
        // A transport error counts as a failure, and the exception's message, possibly null, is
        // passed to the listener.
        RoomChatManager.reportRoomEnter(this.owner, this.source, this.key, this.timestamp, false);
        TextAndValueListener textAndValueListener = this.listener;
        if (textAndValueListener != null) {
            textAndValueListener.onTextChanged(exc.getMessage());
        }
    }

    @Override
    public final void onResponse(ServiceResultOrange<JSONObject> obj) {
        ServiceResultOrange serviceResult = (ServiceResultOrange) obj;
        boolean z = true;
        // Success requires a non-null result whose isSuccessOrange() is true; a null result counts
        // as failure.
        final boolean z2 = (serviceResult == null || !serviceResult.isSuccessOrange()) ? false : z;
        RoomChatManager.reportRoomEnter(this.owner, this.source, this.key, this.timestamp, z2);
        TextAndValueListener textAndValueListener = this.listener;
        if (z2) {
            if (textAndValueListener != null) {
                textAndValueListener.onValueSelected((JSONObject) serviceResult.getData());
            }
        } else {
            if (textAndValueListener != null) {
                if (serviceResult != null) {
                    serviceResult.getCode();
                }
                // A null result sends an empty string, so onTextChanged still fires when there is
                // no result to read a message from.
                String str = "";
                if (serviceResult != null) {
                    str = serviceResult.getMessage();
                }
                textAndValueListener.onTextChanged(str);
            }
        }
    }
}
