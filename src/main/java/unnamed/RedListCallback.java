/*
 * Broadcasts the result of the red-packet list request to BaseMarkerInterface listeners through
 * ServiceLocator.dispatch, with the list data on success and a message on failure.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.redpacket.bean.WithdrawRedListInfoSeed;

import java.util.List;

final class RedListCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<WithdrawRedListInfoSeed>>> {
    public RedListCallback() {}

    @Override
    public void onError(Exception e) {
        Object[] args = {e.getMessage()};
        ServiceLocator.dispatch(
                BaseMarkerInterface.class, "onGetRedListErrorGoji", args
        );
    }

    @Override
    public void onResponse(ServiceResultOrange<List<WithdrawRedListInfoSeed>> o) {
        ServiceResultOrange response = (ServiceResultOrange) o;
        // Nothing is dispatched for a null response; for any other response, the success flag
        // decides which method is called.
        if (response != null)
            if (response.isSuccessOrange()) {
                Object[] args = {response.getData()};
                ServiceLocator.dispatch(
                        BaseMarkerInterface.class, "onGetRedListGoji", args
                );
            } else {
                Object[] args = {response.getMessage()};
                ServiceLocator.dispatch(
                        BaseMarkerInterface.class, "onGetRedListErrorGoji", args
                );
            }

    }
}
