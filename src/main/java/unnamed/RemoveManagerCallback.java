package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.room.widget.dialog.UserInfoMoreManagerDialog;

/**
 * The reply to removing a room manager (/room/mgr/remove), taken as MgrAddCallback takes the reply to making one.
 * It names its answer type itself: ResponseCallback reads it from the direct superclass only.
 */
public final class RemoveManagerCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Object>> {
    public final MgrAddCallback reply;

    public RemoveManagerCallback(UserInfoMoreManagerDialog dialog) {
        reply = new MgrAddCallback(dialog);
    }

    @Override
    public void onResponse(ServiceResultOrange<Object> result) {
        reply.onResponse(result);
    }

    @Override
    public void onError(Exception e) {
        reply.onError(e);
    }
}
