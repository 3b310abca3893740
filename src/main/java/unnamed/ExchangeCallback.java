/*
 * Turns the withdrawCash response into CoreClient events, sending the response data on success and
 * a failure event on errors, unsuccessful responses or a null response.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.withdraw.bean.ExchangerInfoSeed;

final class ExchangeCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<ExchangerInfoSeed>> {

    @Override
    public final void onError(Exception e) {
        ServiceLocator.notifyClients(CoreClient.class, "onRequestExchangeFailOlive",
                new Object[] {e.getMessage()});
    }

    @Override
    public final void onResponse(ServiceResultOrange<ExchangerInfoSeed> result) {
        // The raw cast drops the generic type, so getData is passed on as a plain Object.
        ServiceResultOrange response = (ServiceResultOrange) result;
        if (response != null) {
            if (response.isSuccessOrange()) {
                ServiceLocator.notifyClients(CoreClient.class, "onRequestExchangeOlive",
                        new Object[] {response.getData()});

            } else {
                ServiceLocator.notifyClients(CoreClient.class, "onRequestExchangeFailOlive",
                        new Object[] {response.getMessage()});
            }
        } else {
            // A null response has no message to forward, so the failure event is raised through
            // checkMember with only its name.
            BaseRepository.checkMember(CoreClient.class, "onRequestExchangeFailOlive");
        }
    }
}
