/*
 * Handles the reply to the send-to-all gift request. onError does nothing, and a successful
 * non-empty reply is only walked entry by entry, changing no state and sending no event.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.gift.GiftReceiveInfoSeed;

import java.util.List;
import java.util.Objects;

final class GiftSendAllCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<GiftReceiveInfoSeed>>> {
    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onResponse(ServiceResultOrange<List<GiftReceiveInfoSeed>> response) {
        if (response.isSuccessOrange() && !response.getData().isEmpty()) {
            for (int k = 0; k < response.getData().size(); k++) {
                Objects.toString(response.getData().get(k));
            }
        }
    }

    public GiftSendAllCallback() {
    }
}
