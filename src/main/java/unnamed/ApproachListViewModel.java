/*
 * View model that exposes observable state for an approach list and fetches its first page from
 * the network. The static loader builds the page parameters and signs them for the approach list
 * path. It then subscribes to the API call on the IO scheduler, with results delivered on the main
 * thread to a list observer that receives the result holder and the pager.
 */
package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ApproachListViewModel extends BaseViewModel {
    public final ObservableData approachListResult = new ObservableData();
    public final ObservableData loadingState = new ObservableData();
    public final ObservableData errorState = new ObservableData();
    public final ObservableData retryState = new ObservableData();
    public final ObservableData refreshState = new ObservableData();
    public final ObservableData loadMoreState = new ObservableData();
    public final ObservableData emptyState = new ObservableData();

    public final FootprintRepository pager = new FootprintRepository(errorReporter, stateHolder, 2);

    // Requests the first page of the approach list.
    public static void loadApproachList(ApproachListViewModel tracker) {
        FootprintRepository pager = tracker.pager;
        ObservableData result = tracker.approachListResult;
        HashMap hashMap = ParamMapFactory.createParamMap();
        // Always requests page 1 with a page size of 100, both sent as strings.
        hashMap.put("pageNum", "1");
        hashMap.put("pageSize", "100");
        OkHttpManagerCherry okHttpManager = OkHttpManagerCherry.getInstance();
        // The signing header is derived from this same parameter map, so any parameter must be
        // added before this call.
        Map tokenCherry = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/approach/list", okHttpManager, null, hashMap);
        LinkedHashMap headerMap = ApiClient.headerMap;
        LiveApi api = (LiveApi) ServiceFactory2.getService();
        // The observer is handed the result holder and pager along with a fixed selector value;
        // work runs on the IO scheduler and results arrive on the main thread.
        api.getApproachList(hashMap, tokenCherry).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(MainScheduler.mainThread()).subscribe(new ListResultObserver(25, result, pager));
    }

    /** Whether the "mine" tab's edit mode is on; a tab change turns it off (RoomModeChangeListener). */
    public final ObservableData editMode = new ObservableData();
}
