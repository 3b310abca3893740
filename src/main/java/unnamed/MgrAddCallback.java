package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.room.widget.dialog.UserInfoMoreManagerDialog;

/** The reply to making a member a room manager (/room/mgr/add): success closes the member dialog, a refusal or a failure shows its message. */
public class MgrAddCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Object>> {
    public final UserInfoMoreManagerDialog dialog;

    public MgrAddCallback(UserInfoMoreManagerDialog dialog) {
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
