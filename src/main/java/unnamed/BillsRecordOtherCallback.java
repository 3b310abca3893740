/*
 * Reports the outcome of the other-records query as one of two events on BillsCoreClient through
 * ServiceLocator. Success sends the payload; a failed result or a transport exception sends only
 * the message text, under the same error name.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.bills.bean.EventEarningsInfoBean;

final class BillsRecordOtherCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<EventEarningsInfoBean>> {

    @Override
    public final void onError(Exception exception) {
        ServiceLocator.dispatch(BillsCoreClient.class, "onGetBillsRecordOtherError", exception.getMessage());
    }

    @Override
    public final void onResponse(ServiceResultOrange<EventEarningsInfoBean> result) {
        // A null result sends no event at all, so the caller hears neither success nor error.
        if (null == result) return;
        if (result.isSuccessOrange()) {
            ServiceLocator.dispatch(BillsCoreClient.class, "onGetBillsRecordOther", result.getData());
        } else {
            ServiceLocator.dispatch(BillsCoreClient.class, "onGetBillsRecordOtherError", result.getMessage());
        }
    }
}
