/*
 * Requests pages of room footprints from the network and posts each result into roomList.
 * loadFootprints builds the query, gets signed headers for it, runs the call on the io scheduler,
 * and delivers the response on the Android main thread to a ListResultObserver that holds roomList
 * and the repository.
 */
package unnamed;

import java.util.Map;


import io.reactivex.schedulers.Schedulers;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * ViewModel for the visitor/footprint list.
 */
public final class FootprintViewModel extends BaseViewModel {

    public final ObservableData roomList = new ObservableData();
    public final ObservableData footprintList = new ObservableData();

    public final FootprintRepository repository;

    public FootprintViewModel() {
        new ObservableData();
        repository = new FootprintRepository(errorReporter, stateHolder, 0);
    }

    /**
     * Requests one page of room footprints of {@code targetUid}; the response is handed to
     * {@link #roomList} together with {@code callBackType}.
     */
    public final void loadFootprints(int pageNum, int callBackType, String targetUid) {
        HashMap params = ParamMapFactory.create();
        params.put("footprintType", "2");
        // pageNum becomes a string by concatenation, so 3 is sent as "3"; pageSize is fixed at 25.
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "25");
        params.put("targetUid", targetUid);
        // The signing call gets the same endpoint and the same params map that the request sends,
        // so every parameter must be in place before this line.
        Map signed = OkHttpManagerCherry.getInstance().getSignHeader(ApiConfig.baseUrl + "/footprintRoom/getList", null, params);
        // The signed headers are copied into a LinkedHashMap before they are passed as request
        // headers.
        LinkedHashMap headers = new LinkedHashMap(signed);
        // subscribeOn runs the network call on the io scheduler; observeOn moves the result to the
        // main thread before ListResultObserver receives it along with callBackType.
        ApiClient.getService().getFootprintRoomList(params, headers).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListResultObserver(callBackType, roomList, repository));
    }
}
