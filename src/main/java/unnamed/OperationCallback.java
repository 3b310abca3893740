/*
 * Reports the outcome of a network operation as a toast. A network error shows a fixed tip, a
 * successful result shows a fixed success text, and a failed result shows the server's own
 * message.
 */
package unnamed;

import org.json.JSONObject;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;

public final class OperationCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<JSONObject>> {
    @Override
    public final void onError(Exception exception) {
        ToastHelper.showToast(R.string.hami_toast_network_tips);
    }

    @Override
    public final void onResponse(ServiceResultOrange<JSONObject> obj) {
        ServiceResultOrange result = (ServiceResultOrange) obj;

        // A null response shows nothing.
        if (result != null) {
            if (result.isSuccessOrange()) {
                ToastHelper.showToast(R.string.strawberry_operate_success);
            } else {
                String message = result.getMessage();
                ToastHelper.showMessage(message);
            }
        }
    }

    public OperationCallback() {}
}
