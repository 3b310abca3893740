/*
 * Reports the outcome of a network request made from a BlackListMoreManagerDialog: a success
 * toast, the server's own message on failure, or a fixed network toast on error.
 */
package unnamed;

import org.json.JSONObject;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.library.room.widget.dialog.BlackListMoreManagerDialog;

final class BlacklistRemoveCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<JSONObject>> {
    public final BlackListMoreManagerDialog dialog;

    public BlacklistRemoveCallback(BlackListMoreManagerDialog blackListMoreManagerDialog) {
        super();
        this.dialog = blackListMoreManagerDialog;
    }

    @Override
    public final void onError(Exception exc) {
        // An error shows a fixed network-tip string rather than the exception text.
        ToastHelper.showToast(R.string.hami_toast_network_tips);
    }

    @Override
    public final void onResponse(ServiceResultOrange<JSONObject> serviceResult) {
        if (serviceResult != null) {
            if (serviceResult.isSuccessOrange()) {
                ToastHelper.showToast(R.string.hami_user_info_more_08);
            } else {
                ToastHelper.showMessage(serviceResult.getMessage());
            }
        }
        // The dialog is dismissed after any response, including a null one; after onError it stays
        // open.
        this.dialog.dismiss();
    }
}
