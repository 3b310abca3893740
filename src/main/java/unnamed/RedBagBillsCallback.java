/*
 * Reports the outcome of the red-bag deposit query as BillsCoreClient events through
 * ServiceLocator. Success sends the red-bag list; a failed result or a transport exception sends
 * only the message under a single error name.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.bills.bean.RedBagListInfoSeed;

final class RedBagBillsCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RedBagListInfoSeed>> {

    @Override
    public final void onError(Exception exception) {
        ServiceLocator.dispatch(BillsCoreClient.class, "onGetRedBagBillsErrorKiwi", exception.getMessage());
    }

    @Override
    public final void onResponse(ServiceResultOrange<RedBagListInfoSeed> result) {
        // A null result produces no event.
        if (null == result) return;
        if (result.isSuccessOrange()) {
            ServiceLocator.dispatch(BillsCoreClient.class, "onGetRedBagBillsKiwi", result.getData());
        } else {
            ServiceLocator.dispatch(BillsCoreClient.class, "onGetRedBagBillsErrorKiwi", result.getMessage());
        }
    }
}
