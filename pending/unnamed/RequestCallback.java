package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.Objects;

/**
 * Only a successful response reports room state; errors are silently dropped.
 */
final class RequestCallback extends OkHttpManagerCherry.ResponseCallback<Objects> {
    @Override
    public final void onResponse(Objects objects) {
        RoomStateReporter.reportRoomState(null, null);
    }

    @Override
    public final void onError(Exception e) { }
}
