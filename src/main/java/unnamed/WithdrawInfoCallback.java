/*
 * Turns the withdraw user-info reply into CoreClient events: the data on success, and a failure
 * event on errors, unsuccessful responses or a null response.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.withdraw.bean.WithdrawInfoSeed;

final class WithdrawInfoCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<WithdrawInfoSeed>> {

    @Override
    public final void onError(Exception e) {
        ServiceLocator.notifyClients(CoreClient.class, "onGetWithdrawUserInfoFailOlive",
                new Object[] {e.getMessage()});
    }

    @Override
    public final void onResponse(ServiceResultOrange<WithdrawInfoSeed> result) {
        ServiceResultOrange response = (ServiceResultOrange) result;
        if (response != null) {
            if (response.isSuccessOrange()) {
                ServiceLocator.notifyClients(CoreClient.class, "onGetWithdrawUserInfoOlive",
                        new Object[] {response.getData()});
            } else {
                ServiceLocator.notifyClients(CoreClient.class, "onGetWithdrawUserInfoFailOlive",
                        new Object[] {response.getMessage()});
            }
        } else {
            // Without a response there is no message, so checkMember raises the failure event by
            // name alone.
            BaseRepository.checkMember(CoreClient.class, "onGetWithdrawUserInfoFailOlive");
        }

    }
}
