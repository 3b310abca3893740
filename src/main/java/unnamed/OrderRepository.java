/*
 * Sends order requests over HTTP and turns each reply into a named event on OrderCoreClient
 * through ServiceLocator. Each public method builds a parameter map and issues a GET to a path
 * under ApiConfig.BASE_URL, with a callback class of its own. Each callback's onError logs the
 * exception message and reports the matching "Fail" event. A non-null reply that reports success
 * raises the success event; a non-null reply that reports failure raises the "Fail" event with the
 * server message. A null reply raises no event at all.
 */
package unnamed;

import android.util.Log;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;
import java.util.List;

public class OrderRepository extends BaseRepository implements OrderService {

    /**
     * The orderId is handed to RequestHelper.withParam together with the map, and the object it
     * returns sends the request.
     */
    public final void getOrderDetail(int orderId) {
        HashMap map = ParamMapFactory.create();
        RequestHelper.withParam("orderId", orderId, map)
                .getRequest(ApiConfig.BASE_URL.concat("/order/get"), map, new GetOrderCallback());
    }

    /**
     * The uid argument is not put into the request. Only orderId reaches withParam.
     */
    public final void finishOrder(int orderId, long uid) {
        HashMap map = ParamMapFactory.create();
        RequestHelper.withParam("orderId", orderId, map)
                .getRequest(ApiConfig.BASE_URL.concat("/order/finish"), map, new FinishOrderCallback());
    }

    /**
     * The uid and a fixed type of 1 go into the map as strings. The request is sent directly
     * through the shared OkHttpManagerCherry instance.
     */
    public final void getOrderList(long uid) {
        HashMap map = ParamMapFactory.create();
        map.put("uid", String.valueOf(uid));
        map.put("type", String.valueOf(1));
        OkHttpManagerCherry.getInstance()
                .getRequest(ApiConfig.BASE_URL.concat("/order/list"), map, new GetOrderListCallback());
    }

    /**
     * On success it reports "onGetOrderFig" with the order data, and on any failure it reports
     * "onGetOrderFailFig" with a message.
     */
    static final class GetOrderCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<OrderDetail>> {

        @Override
        public final void onError(Exception e) {
            LemonLogger.logError("OrderCoreImplYuzu", e.getMessage());
            ServiceLocator.reportEvent(OrderCoreClient.class, "onGetOrderFailFig", new Object[]{e.getMessage()});
        }

        @Override
        public final void onResponse(ServiceResultOrange<OrderDetail> o) {
            ServiceResultOrange response = (ServiceResultOrange) o;
            // If the reply is null, the callback returns without reporting anything, so listeners
            // get neither a success nor a failure event.
            if (response != null) {
                if (response.isSuccessOrange()) {
                    ServiceLocator.reportEvent(OrderCoreClient.class, "onGetOrderFig", new Object[]{response.getData()});
                    return;
                }
                ServiceLocator.reportEvent(OrderCoreClient.class, "onGetOrderFailFig", new Object[]{response.getMessage()});
            }
        }
    }

    /**
     * On success it calls checkMember with the success name and passes no data. Failures report
     * "onFinishOrderFailFig" with a message.
     */
    static final class FinishOrderCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {

        @Override
        public final void onError(Exception e) {
            LemonLogger.logError("OrderCoreImplYuzu", e.getMessage());
            ServiceLocator.reportEvent(OrderCoreClient.class, "onFinishOrderFailFig", new Object[]{e.getMessage()});
        }

        @Override
        public final void onResponse(ServiceResultOrange o) {
            ServiceResultOrange response = (ServiceResultOrange) o;
            if (response != null) {
                if (response.isSuccessOrange()) {
                    BaseRepository.checkMember(OrderCoreClient.class, "onFinishOrderFig");
                    return;
                }
                ServiceLocator.reportEvent(OrderCoreClient.class, "onFinishOrderFailFig", new Object[]{response.getMessage()});
            }
        }
    }

    /**
     * On success it reports "onGetOrderListFig" with the list, and failures report
     * "onGetOrderListFailFig". It also writes info log lines when the reply is non-null and again
     * on success.
     */
    static final class GetOrderListCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<OrderDetail>>> {

        @Override
        public final void onError(Exception e) {
            LemonLogger.logError("OrderCoreImplYuzu", e.getMessage());
            ServiceLocator.reportEvent(OrderCoreClient.class, "onGetOrderListFailFig", new Object[]{e.getMessage()});
        }

        @Override
        public final void onResponse(ServiceResultOrange<List<OrderDetail>> o) {
            ServiceResultOrange response = (ServiceResultOrange) o;
            if (response != null) {
                Log.i("OrderCoreImplYuzu", "onResponse: !null");
                if (response.isSuccessOrange()) {
                    Log.i("OrderCoreImplYuzu", "");
                    ServiceLocator.reportEvent(OrderCoreClient.class, "onGetOrderListFig", new Object[]{response.getData()});
                    return;
                }
                ServiceLocator.reportEvent(OrderCoreClient.class, "onGetOrderListFailFig", new Object[]{response.getMessage()});
            }
        }
    }
}
