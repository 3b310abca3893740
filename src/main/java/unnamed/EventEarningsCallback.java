/*
 * Reports the outcome of the event-earnings query as BillsCoreClient events through
 * ServiceLocator. Success sends the earnings payload; a failed result or a transport exception
 * sends the message under a single error name.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.bills.bean.EventEarningsInfoBean;

final class EventEarningsCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<EventEarningsInfoBean>> {

    @Override
    public final void onError(Exception exception) {
        ServiceLocator.dispatch(BillsCoreClient.class, "onGetEventEarningsErrorKiwi", exception.getMessage());
    }

    @Override
    public final void onResponse(ServiceResultOrange<EventEarningsInfoBean> result) {
        // A null result is dropped without any event.
        if (null == result) return;
        if (result.isSuccessOrange()) {
            ServiceLocator.dispatch(BillsCoreClient.class, "onGetEventEarningsKiwi", result.getData());
        } else {
            ServiceLocator.dispatch(BillsCoreClient.class, "onGetEventEarningsErrorKiwi", result.getMessage());
        }
    }
}
