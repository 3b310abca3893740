/*
 * Dispatches the outcome of the stat-packet query to BaseMarkerInterface listeners by method name,
 * passing the RedPacketInfoSeed data on success and a message on failure.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.redpacket.bean.RedPacketInfoSeed;

final class RedInfoCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RedPacketInfoSeed>> {
    public RedInfoCallback() {}

    @Override
    public void onError(Exception e) {
        Object[] args = {e.getMessage()};
        ServiceLocator.dispatch(
                BaseMarkerInterface.class, "onGetRedInfoErrorGoji", args
        );
    }

    @Override
    public void onResponse(ServiceResultOrange<RedPacketInfoSeed> o) {
        ServiceResultOrange response = (ServiceResultOrange) o;
        // A null response produces no event; otherwise isSuccessOrange picks between the data and
        // error methods.
        if (response != null)
            if (response.isSuccessOrange()) {
                Object[] args = {response.getData()};
                ServiceLocator.dispatch(
                        BaseMarkerInterface.class, "onGetRedInfoGoji", args
                );
            } else {
                Object[] args = {response.getMessage()};
                ServiceLocator.dispatch(
                        BaseMarkerInterface.class, "onGetRedInfoErrorGoji", args
                );
            }

    }
}
