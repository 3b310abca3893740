/*
 * Turns the charge product list response into listener events. A successful result dispatches its
 * data as onGetChargeListMango. A failed result or a request error dispatches its message as
 * onGetChargeListFailMango.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.pay.bean.ChargeBeanSeed;

import java.util.List;

final class ChargeListCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<ChargeBeanSeed>>> {
    @Override
    public final void onError(Exception e) {
        // A transport error reuses the failure event that a failed server result also uses.
        Object[] args = {e.getMessage()};
        ServiceLocator.dispatch(ExtendedMarkerListener.class, "onGetChargeListFailMango", args);
    }

    @Override
    public final void onResponse(ServiceResultOrange<List<ChargeBeanSeed>> res) {
        ServiceResultOrange<List<ChargeBeanSeed>> serviceResult = (ServiceResultOrange<List<ChargeBeanSeed>>) res;
        // A null response dispatches nothing, so listeners hear neither success nor failure.
        if (serviceResult != null) {
            if (serviceResult.isSuccessOrange()) {
                Object[] args = {serviceResult.getData()};
                ServiceLocator.dispatch(ExtendedMarkerListener.class, "onGetChargeListMango", args);
            } else {
                Object[] args = {serviceResult.getMessage()};
                ServiceLocator.dispatch(ExtendedMarkerListener.class, "onGetChargeListFailMango", args);
            }
        }
    }

    public ChargeListCallback() {}
}
