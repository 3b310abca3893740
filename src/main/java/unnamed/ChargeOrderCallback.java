/*
 * Maps the charge order response to listener events. Success dispatches the data's string form as
 * onGetChargeOrOrderInfoMango. A failed result or a request error dispatches its message as
 * onGetChargeOrOrderInfoFailMango.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class ChargeOrderCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<ChargeOrderSeed>> {

    @Override
    public final void onError(Exception e) {
        Object[] args = {e.getMessage()};
        ServiceLocator.dispatch(ExtendedMarkerListener.class, "onGetChargeOrOrderInfoFailMango", args);
    }

    @Override
    public final void onResponse(ServiceResultOrange<ChargeOrderSeed> res) {
        ServiceResultOrange<ChargeOrderSeed> serviceResult = (ServiceResultOrange<ChargeOrderSeed>) res;
        // A null response is dropped without any event.
        if (serviceResult != null) {
            if (serviceResult.isSuccessOrange()) {
                // Listeners receive the text from toString, not the order object itself.
                Object[] args = {serviceResult.getData().toString()};
                ServiceLocator.dispatch(ExtendedMarkerListener.class, "onGetChargeOrOrderInfoMango", args);
            } else {
                Object[] args = {serviceResult.getMessage()};
                ServiceLocator.dispatch(ExtendedMarkerListener.class, "onGetChargeOrOrderInfoFailMango", args);
            }
        }
    }

    public ChargeOrderCallback() {}
}
