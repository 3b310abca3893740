/*
 * Handles the outcome of a wallet-info HTTP request, with one method for a failed request and one
 * for a returned ServiceResultOrange result.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.pay.bean.WalletInfoSeed;

final class WalletInfoCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<WalletInfoSeed>> {
    @Override
    public final void onError(Exception exc) {
        throw null;
    }

    @Override
    public final void onResponse(ServiceResultOrange<WalletInfoSeed> obj) {
        ServiceResultOrange serviceResult = (ServiceResultOrange) obj;
        // A null result or one that isSuccessOrange rejects takes this branch; every other result
        // continues to the statement after it.
        if (serviceResult == null || !serviceResult.isSuccessOrange()) {
            throw null;
        }
        throw null;
    }
}
