/*
 * Callback for a request whose result wraps an order bean. onError reads the message and
 * onResponse casts the result, and each then executes throw null, which raises a
 * NullPointerException.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.bean.response.OrderBeanRepSeed;

final class OrderSeedCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<OrderBeanRepSeed>> {
    @Override
    public final void onError(Exception e) {
        e.getMessage();
        throw null;
    }

    @Override
    public final void onResponse(ServiceResultOrange<OrderBeanRepSeed> response) {
        ServiceResultOrange result = (ServiceResultOrange) response;
        throw null;
    }
}
