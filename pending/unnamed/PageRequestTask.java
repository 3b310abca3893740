package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Fetches one page of a list with the given parameters and hands on the page's items (an empty list
 * when the server sends none). Kind 2: all room activities.
 */
public final class PageRequestTask implements Callable<List> {
    public final AidRequestFactory repository;
    public final Map<String, String> params;
    public final int kind;

    public PageRequestTask(AidRequestFactory repository, Map<String, String> params, int kind) {
        this.repository = repository;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public List call() {
        ServiceResultOrange<List<ActivityInfo>> result = RewardApiClient.instance.service.getAllRoomActivities(params).blockingGet();
        List data = result.getData();
        return data != null ? data : new ArrayList();
    }
}
