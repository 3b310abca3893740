/*
 * Reports the outcome of the red-packet draw-list request to BaseMarkerInterface listeners through
 * ServiceLocator.dispatch, sending the data list on success and a message to the error method
 * otherwise.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.redpacket.bean.RedDrawListInfoSeed;

import java.util.List;

final class DrawListCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<RedDrawListInfoSeed>>> {
    public DrawListCallback() {}

    @Override
    public void onError(Exception e) {
        Object[] args = {e.getMessage()};
        ServiceLocator.dispatch(
                BaseMarkerInterface.class, "onGetRedDrawListErrorGoji", args
        );
    }

    @Override
    public void onResponse(ServiceResultOrange<List<RedDrawListInfoSeed>> o) {
        ServiceResultOrange response = (ServiceResultOrange) o;
        // A null response ends the call silently; isSuccessOrange decides which of the two method
        // names is dispatched.
        if (response != null)
            if (response.isSuccessOrange()) {
                Object[] args = {response.getData()};
                ServiceLocator.dispatch(
                        BaseMarkerInterface.class, "onGetRedDrawListGoji", args
                );
            } else {
                Object[] args = {response.getMessage()};
                ServiceLocator.dispatch(
                        BaseMarkerInterface.class, "onGetRedDrawListErrorGoji", args
                );
            }

    }
}
