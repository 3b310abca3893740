/*
 * Reports the outcome of the charge bills query (type 4) as BillsCoreClient events through
 * ServiceLocator. Success sends the charge list payload; a failed result or a transport exception
 * sends only its message, under one shared error name.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.bills.bean.ExpendListInfoSeed;

final class ChargeBillsCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<ExpendListInfoSeed>> {

    @Override
    public final void onError(Exception exception) {
        ServiceLocator.dispatch(BillsCoreClient.class, "onGetChargeBillsErrorKiwi", exception.getMessage());
    }

    @Override
    public final void onResponse(ServiceResultOrange<ExpendListInfoSeed> result) {
        // A null result produces no event.
        if (null == result) return;
        if (result.isSuccessOrange()) {
            ServiceLocator.dispatch(BillsCoreClient.class, "onGetChargeBillsKiwi", result.getData());
        } else {
            ServiceLocator.dispatch(BillsCoreClient.class, "onGetChargeBillsErrorKiwi", result.getMessage());
        }
    }
}
