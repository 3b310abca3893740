/*
 * Reports the outcome of the income bills query (type 2). Success notifies BillsCoreClient through
 * ServiceLocator and then posts the same list on the default EventBus inside a LiveProfileData. A
 * failed result or exception sends only an error message to BillsCoreClient.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.bills.bean.IncomeListInfoKeep;

final class IncomeBillsCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<IncomeListInfoKeep>> {

    @Override
    public final void onError(Exception exception) {
        ServiceLocator.dispatch(BillsCoreClient.class, "onGetIncomeBillsErrorKiwi", exception.getMessage());
    }

    @Override
    public final void onResponse(ServiceResultOrange<IncomeListInfoKeep> result) {
        // A null result triggers neither path.
        if (null == result) return;
        if (result.isSuccessOrange()) {
            ServiceLocator.dispatch(BillsCoreClient.class, "onGetIncomeBillsKiwi", result.getData());
            EventBus eventBus = EventBus.getDefault();
            IncomeListInfoKeep data = result.getData();
            // Only incomeListInfo is set, which sets this post apart from the expend one.
            LiveProfileData event = new LiveProfileData();
            event.incomeListInfo = data;
            eventBus.post(event);
        } else {
            ServiceLocator.dispatch(BillsCoreClient.class, "onGetIncomeBillsErrorKiwi", result.getMessage());
        }
    }
}
