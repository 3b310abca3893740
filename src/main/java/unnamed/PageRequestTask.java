package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Fetches one page of a list with the given parameters and hands on the page's items (an empty list
 * when the server sends none). Kind 1: a country's rooms (one CountryRoomsV3Bean); kind 2: all room
 * activities.
 */
public final class PageRequestTask implements Callable<Object> {
    public final AidRequestFactory repository;
    public final Map<String, String> params;
    public final int kind;

    public PageRequestTask(AidRequestFactory repository, Map<String, String> params, int kind) {
        this.repository = repository;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 1) {
            return RewardApiClient.instance.service.getCountryRoomsV3(params).blockingGet().getData();
        }
        ServiceResultOrange<List<ActivityInfo>> result = RewardApiClient.instance.service.getAllRoomActivities(params).blockingGet();
        List data = result.getData();
        return data != null ? data : new ArrayList();
    }
}
