/*
 * Reports the outcome of the expend bills query (type 1). Success notifies BillsCoreClient through
 * ServiceLocator and then also posts the same list on the default EventBus inside a
 * LiveProfileData. A failed result or exception sends only an error message to BillsCoreClient.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.bills.bean.ExpendListInfoSeed;

final class ExpendBillsCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<ExpendListInfoSeed>> {

    @Override
    public final void onError(Exception exception) {
        ServiceLocator.dispatch(BillsCoreClient.class, "onGetExpendBillsErrorKiwi", exception.getMessage());
    }

    @Override
    public final void onResponse(ServiceResultOrange<ExpendListInfoSeed> result) {
        // A null result triggers neither path.
        if (null == result) return;
        if (result.isSuccessOrange()) {
            ServiceLocator.dispatch(BillsCoreClient.class, "onGetExpendBillsKiwi", result.getData());
            EventBus eventBus = EventBus.getDefault();
            ExpendListInfoSeed data = result.getData();
            // Only expendListInfo is set, so subscribers tell this post apart from the income one
            // by which field is filled.
            LiveProfileData event = new LiveProfileData();
            event.expendListInfo = data;
            eventBus.post(event);
        } else {
            ServiceLocator.dispatch(BillsCoreClient.class, "onGetExpendBillsErrorKiwi", result.getMessage());
        }
    }
}
