/*
 * Reports the outcome of the withdraw bills query (type 5) as BillsCoreClient events through
 * ServiceLocator. Success sends the list payload; a failed result or a transport exception sends
 * only the message under one error name.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.bills.bean.IncomeListInfoKeep;

final class WithdrawBillsCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<IncomeListInfoKeep>> {

    @Override
    public final void onError(Exception exception) {
        ServiceLocator.dispatch(BillsCoreClient.class, "onGetWithdrawBillsErrorKiwi", exception.getMessage());
    }

    @Override
    public final void onResponse(ServiceResultOrange<IncomeListInfoKeep> result) {
        // A null result produces no event.
        if (null == result) return;
        if (result.isSuccessOrange()) {
            ServiceLocator.dispatch(BillsCoreClient.class, "onGetWithdrawBillsKiwi", result.getData());
        } else {
            ServiceLocator.dispatch(BillsCoreClient.class, "onGetWithdrawBillsErrorKiwi", result.getMessage());
        }
    }
}
