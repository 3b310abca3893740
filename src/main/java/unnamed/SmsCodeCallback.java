/*
 * Reports only failures of the SMS code request as CoreClient events; a successful response raises
 * no event.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class SmsCodeCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {

    @Override
    public final void onError(Exception e) {
        ServiceLocator.notifyClients(CoreClient.class, "onGetSmsCodeFailOlive",
                new Object[] {e.getMessage()});
    }

    @Override
    public final void onResponse(ServiceResultOrange result) {
        ServiceResultOrange response = (ServiceResultOrange) result;
        // A null response and a successful one both fall through silently.
        if (response != null && !response.isSuccessOrange()) {
            ServiceLocator.notifyClients(CoreClient.class, "onGetSmsCodeFailOlive",
                    new Object[] {response.getMessage()});
        }
    }
}
