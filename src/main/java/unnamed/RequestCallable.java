package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The find page's room-activity request (kind 3, ListAdapterHolder.requestOfficialActivities), run
 * on the caller's scheduler: it answers the page info with the room activities filled in, or fails
 * with the server's message so the page shows its error view.
 */
public final class RequestCallable implements Callable<Object> {
    public final AidRequestFactory factory;
    public final HashMap params;
    public final int kind;

    public RequestCallable(AidRequestFactory factory, HashMap params, int kind) {
        this.factory = factory;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public Object call() {
        @SuppressWarnings("unchecked")
        ServiceResultOrange<List<ActivityInfo>> result = (ServiceResultOrange<List<ActivityInfo>>) RewardApiClient.instance.service.getAllRoomActivities(this.params).blockingGet();
        if (result == null || !result.isSuccessOrange()) {
            throw new IllegalStateException(result == null ? "no response" : result.getMessage());
        }
        CountryRoomsInfo info = new CountryRoomsInfo();
        info.roomActivitys = result.getData();
        return info;
    }
}
