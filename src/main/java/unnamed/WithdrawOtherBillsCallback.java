/*
 * Reports the outcome of the withdraw-other bills query (type 6) as BillsCoreClient events through
 * ServiceLocator. Success sends the payload; a failed result or transport exception sends only its
 * message. The event names place "Other" after "Bills".
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.bills.bean.ExpandOtherInfoBeanSeed;

final class WithdrawOtherBillsCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<ExpandOtherInfoBeanSeed>> {

    @Override
    public final void onError(Exception exception) {
        ServiceLocator.dispatch(BillsCoreClient.class, "onGetWithdrawBillsOtherErrorKiwi", exception.getMessage());
    }

    @Override
    public final void onResponse(ServiceResultOrange<ExpandOtherInfoBeanSeed> result) {
        // A null result is dropped silently.
        if (null == result) return;
        if (result.isSuccessOrange()) {
            ServiceLocator.dispatch(BillsCoreClient.class, "onGetWithdrawBillsOtherKiwi", result.getData());
        } else {
            ServiceLocator.dispatch(BillsCoreClient.class, "onGetWithdrawBillsOtherErrorKiwi", result.getMessage());
        }
    }
}
