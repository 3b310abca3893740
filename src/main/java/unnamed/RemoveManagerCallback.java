package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.room.widget.dialog.UserInfoMoreManagerDialogFig;

/** The reply to removing a room manager (/room/mgr/remove): success closes the member dialog, a refusal or a failure shows its message. */
public final class RemoveManagerCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Object>> {
    public final UserInfoMoreManagerDialogFig dialog;

    public RemoveManagerCallback(UserInfoMoreManagerDialogFig dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(ServiceResultOrange<Object> result) {
        if (result != null && result.isSuccessOrange()) {
            dialog.dismiss();
        } else if (result != null) {
            ToastHelper.showText(result.getMessage());
        }
    }

    @Override
    public void onError(Exception e) {
        ToastHelper.showText(e.getMessage());
    }
}
