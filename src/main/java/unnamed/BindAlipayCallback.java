/*
 * Turns the outcome of the Alipay binding request into CoreClient events: a failure event carrying
 * a message on an error or an unsuccessful response, and a success event otherwise.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class BindAlipayCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {

    @Override
    public final void onError(Exception e) {
        ServiceLocator.notifyClients(CoreClient.class, "onBinderAlipayFailOlive",
                new Object[] {e.getMessage()});
    }

    @Override
    public final void onResponse(ServiceResultOrange result) {
        ServiceResultOrange response = (ServiceResultOrange) result;
        // A null response raises no event, so listeners hear nothing in that case.
        if (response != null) {
            if (response.isSuccessOrange()) {
                // Success goes through checkMember with only the event name, passing no payload.
                BaseRepository.checkMember(CoreClient.class, "onBinderAlipayOlive");
            } else {
                ServiceLocator.notifyClients(CoreClient.class, "onBinderAlipayFailOlive",
                        new Object[] {response.getMessage()});
            }
        }
    }
}
