/*
 * Turns the withdraw list reply into CoreClient events: on success the list data is sent as the
 * single argument, and on errors, unsuccessful responses or a null response a failure event is
 * raised.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.withdraw.bean.WithdrawListInfoSeed;

import java.util.List;

final class WithdrawListCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<WithdrawListInfoSeed>>> {

    @Override
    public final void onError(Exception e) {
        ServiceLocator.notifyClients(CoreClient.class, "onGetWithdrawListFailOlive",
                new Object[] {e.getMessage()});
    }

    @Override
    public final void onResponse(ServiceResultOrange<List<WithdrawListInfoSeed>> result) {
        ServiceResultOrange response = (ServiceResultOrange) result;
        if (response != null) {
            if (response.isSuccessOrange()) {
                ServiceLocator.notifyClients(CoreClient.class, "onGetWithdrawListOlive",
                        new Object[] {response.getData()});

            } else {
                ServiceLocator.notifyClients(CoreClient.class, "onGetWithdrawListFailOlive",
                        new Object[] {response.getMessage()});
            }
        } else {
            // A null response raises the failure event through checkMember, with no message
            // argument.
            BaseRepository.checkMember(CoreClient.class, "onGetWithdrawListFailOlive");
        }
    }
}
