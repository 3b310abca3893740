/*
 * Relays the result of the v2 withdraw request using the same success and error method names as
 * the first withdraw callback, so listeners cannot tell which endpoint the result came from.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.redpacket.bean.WithdrawRedSucceedInfoSeed;

final class WithdrawV2Callback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<WithdrawRedSucceedInfoSeed>> {
    public WithdrawV2Callback() {}

    @Override
    public void onError(Exception e) {
        Object[] args = {e.getMessage()};
        ServiceLocator.dispatch(
                BaseMarkerInterface.class, "onGetWithdrawErrorGoji", args
        );
    }

    @Override
    public void onResponse(ServiceResultOrange<WithdrawRedSucceedInfoSeed> o) {
        ServiceResultOrange response = (ServiceResultOrange) o;
        // If the response is null, no event is dispatched; otherwise isSuccessOrange picks between
        // sending the data and sending the message.
        if (response != null)
            if (response.isSuccessOrange()) {
                Object[] args = {response.getData()};
                ServiceLocator.dispatch(
                        BaseMarkerInterface.class, "onGetWithdrawGoji", args
                );
            } else {
                Object[] args = {response.getMessage()};
                ServiceLocator.dispatch(
                        BaseMarkerInterface.class, "onGetWithdrawErrorGoji", args
                );
            }

    }
}
