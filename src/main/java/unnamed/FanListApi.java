/*
 * Both requests build a parameter map, issue a GET under MiscUtils2.tokenPrefix and report through
 * anonymous ResponseCallback instances. The page number, and for fans the list type, are captured
 * so every dispatch carries them alongside the data or message. A null response ends without any
 * dispatch or event, so observers hear nothing in that case.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.user.bean.AttentionInfoSeed;
import com.dorranix.live.core.user.bean.FansListInfoSeed;

import java.util.HashMap;

/**
 * Fan and following list requests. Each result goes to FansListObserver by method name, and a
 * success is also posted as a FansInfoEvent on the default EventBus.
 */
public class FanListApi extends BaseRepository implements JsonParser2 {
    /**
     * Sends pageSize and pageNo to the following-list path. Dispatch arguments are (data or
     * message, pageNo).
     */
    @Override
    public final void loadAttentionList(long uid, final int pageNo, int pageSize) {
        HashMap<String, String> params = ParamMapFactory.newParamMap();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageNo));
        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/fans/v3/following"), params, new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<AttentionInfoSeed>>() {
            @Override
            public final void onError(Exception e) {
                ServiceLocator.dispatch(FansListObserver.class, "onGetAttentionListFailLemon", new Object[]{e.getMessage(), pageNo});
            }

            @Override
            public final void onResponse(ServiceResultOrange<AttentionInfoSeed> response) {
                ServiceResultOrange result = (ServiceResultOrange) response;
                if (result != null) {
                    // A non-null but unsuccessful result goes to the same fail method as a network
                    // error, carrying the server message instead of the exception message.
                    if (result.isSuccessOrange()) {
                        ServiceLocator.dispatch(FansListObserver.class, "onGetAttentionListLemon", new Object[]{result.getData(), pageNo});
                        EventBus eventBus = EventBus.getDefault();
                        PreloadDataEvent event = new PreloadDataEvent();
                        // The event carries only the attention data set here.
                        event.attentionInfo = (AttentionInfoSeed) result.getData();
                        eventBus.post(event);
                        return;
                    }
                    ServiceLocator.dispatch(FansListObserver.class, "onGetAttentionListFailLemon", new Object[]{result.getMessage(), pageNo});
                }
            }
        });
    }

    /**
     * Sends uid, pageNo and pageSize. listType is not sent but is echoed in every dispatch so the
     * observer knows which list a page belongs to. The argument order is (data or message,
     * listType, pageNo), unlike the attention callbacks.
     */
    @Override
    public final void loadFansList(long uid, final int pageNo, int pageSize, final int listType) {
        HashMap<String, String> params = ParamMapFactory.newParamMap();
        params.put("uid", String.valueOf(uid));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/fans/fanslist"), params, new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<FansListInfoSeed>>() {
            @Override
            public final void onError(Exception e) {
                ServiceLocator.dispatch(FansListObserver.class, "onGetMyFansListFailLemon", new Object[]{e.getMessage(), listType, pageNo});
            }

            @Override
            public final void onResponse(ServiceResultOrange<FansListInfoSeed> response) {
                ServiceResultOrange result = (ServiceResultOrange) response;
                if (result != null) {
                    if (result.isSuccessOrange()) {
                        ServiceLocator.dispatch(FansListObserver.class, "onGetMyFansListLemon", new Object[]{result.getData(), listType, pageNo});
                        EventBus eventBus = EventBus.getDefault();
                        PreloadDataEvent event = new PreloadDataEvent();
                        event.fansListInfo = (FansListInfoSeed) result.getData();
                        eventBus.post(event);
                        return;
                    }
                    // Server-side failure, reported with the result message in the same argument
                    // order as onError.
                    ServiceLocator.dispatch(FansListObserver.class, "onGetMyFansListFailLemon", new Object[]{result.getMessage(), listType, pageNo});
                }
            }
        });
    }

}
