/*
 * Reports the outcome of the withdraw red-bag query as BillsCoreClient events through
 * ServiceLocator. Unlike the sibling callbacks, success also requires a non-null payload. A
 * successful result with null data is therefore reported as an error, carrying the result's
 * message.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.bills.bean.RedBagListInfoSeed;

final class WithdrawRedBillsCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RedBagListInfoSeed>> {

    @Override
    public final void onError(Exception exception) {
        ServiceLocator.dispatch(BillsCoreClient.class, "onGetWithdrawRedBillsErrorKiwi", exception.getMessage());
    }

    @Override
    public final void onResponse(ServiceResultOrange<RedBagListInfoSeed> result) {
        // A null result itself sends no event.
        if (null == result) return;
        if (result.isSuccessOrange() && (null != result.getData())) {
            ServiceLocator.dispatch(BillsCoreClient.class, "onGetWithdrawRedBillsKiwi", result.getData());
        } else {
            ServiceLocator.dispatch(BillsCoreClient.class, "onGetWithdrawRedBillsErrorKiwi", result.getMessage());
        }
    }
}
