/*
 * Reports the outcome of the order-income bills query (type 3) as BillsCoreClient events through
 * ServiceLocator. Success sends the income list payload; a failed result or transport exception
 * sends only the message under one error name.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.bills.bean.IncomeListInfoKeep;

final class OrderIncomeBillsCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<IncomeListInfoKeep>> {

    @Override
    public final void onError(Exception exception) {
        ServiceLocator.dispatch(BillsCoreClient.class, "onGetOrderIncomeBillsErrorKiwi", exception.getMessage());
    }

    @Override
    public final void onResponse(ServiceResultOrange<IncomeListInfoKeep> result) {
        // A null result is dropped without an event.
        if (null == result) return;
        if (result.isSuccessOrange()) {
            ServiceLocator.dispatch(BillsCoreClient.class, "onGetOrderIncomeBillsKiwi", result.getData());
        } else {
            ServiceLocator.dispatch(BillsCoreClient.class, "onGetOrderIncomeBillsErrorKiwi", result.getMessage());
        }
    }
}
