/*
 * Callback for an order request's response; when the result is unsuccessful, it shows the server's
 * message as a toast if there is one.
 */
package unnamed;

import android.text.TextUtils;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.bean.response.OrderBeanRepSeed;

final class OrderRequestCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<OrderBeanRepSeed>> {
    @Override
    public final void onResponse(final ServiceResultOrange<OrderBeanRepSeed> response) {
        if (response.isSuccessOrange()) {
            throw null;
        }
        // Reached only when the result is not successful; a null or empty message skips the toast.
        if (!TextUtils.isEmpty(response.getMessage())) {
            ToastHelper.show(response.getMessage());
        }
        throw null;
    }

    @Override
    public final void onError(final Exception e) {
        throw null;
    }
}
