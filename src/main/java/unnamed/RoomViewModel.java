/*
 * Sends room requests through the LiveApi service and feeds each result into an ObservableData
 * through a ServiceResultSubscriber. Requests are subscribed on the io scheduler and observed on
 * MainScheduler. Both loadRoomInfo overloads report into updateLiveData, while
 * updateRoomBackground reports into backgroundLiveData. roomLiveData and noticeLiveData are not
 * written here.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RoomViewModel extends BaseViewModel {
    public final RoomRepository roomRepository = new RoomRepository();
    public final ObservableData roomLiveData = new ObservableData();
    public final ObservableData updateLiveData = new ObservableData();
    public final ObservableData backgroundLiveData = new ObservableData();
    public final ObservableData noticeLiveData = new ObservableData();

    /**
     * Calls getBgApplyList with only the parameters from ParamMapFactory; no room id is added.
     */
    public final void loadRoomInfo() {
        RoomRepository repository = this.roomRepository;
        ObservableData liveData = this.updateLiveData;
        HashMap params = ParamMapFactory.create();
        LinkedHashMap headers = RequestHeaderCache.headers;
        ((LiveApi) ServiceFactory2.getService()).getBgApplyList(params).subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.get()).subscribe(new ServiceResultSubscriber(liveData));
    }

    /**
     * Calls getBgList, adding roomId only when str is non-empty, so null or "" sends the base
     * parameters alone.
     */
    public final void loadRoomInfo(String str) {
        RoomRepository repository = this.roomRepository;
        ObservableData liveData = this.updateLiveData;
        HashMap params = ParamMapFactory.create();
        if (!TextUtils.isEmpty(str)) {
            params.put("roomId", str);
        }
        LinkedHashMap headers = RequestHeaderCache.headers;
        ((LiveApi) ServiceFactory2.getService()).getBgList(params).subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.get()).subscribe(new ServiceResultSubscriber(liveData));
    }

    /**
     * Returns without any request if either argument is null. Otherwise str becomes backPic and
     * str2 becomes roomId.
     */
    public final void updateRoomBackground(String str, String str2) {
        if (str == null || str2 == null) {
            return;
        }
        RoomRepository repository = this.roomRepository;
        ObservableData liveData = this.backgroundLiveData;
        HashMap params = ParamMapFactory.create();
        if (!TextUtils.isEmpty(null)) {
            params.put("avatar", null);
        }
        if (!TextUtils.isEmpty(null)) {
            params.put("title", null);
        }
        if (!TextUtils.isEmpty(null)) {
            params.put("roomNotice", null);
        }
        if (!TextUtils.isEmpty(null)) {
            params.put("playInfo", null);
        }
        // An empty str still sends the request, with roomId as the only added field.
        if (!TextUtils.isEmpty(str)) {
            params.put("backPic", str);
        }
        if (!TextUtils.isEmpty(null)) {
            params.put("tagId", null);
        }
        if (!TextUtils.isEmpty(null)) {
            params.put("roomTag", null);
        }
        params.put("roomId", str2);
        OkHttpManagerCherry okHttpManager = OkHttpManagerCherry.getInstance();
        // getSignHeader receives the finished params together with the "/room/update" path. Its
        // result is sent as headers next to those same params, so params is not changed after this
        // point.
        Map signHeaders = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/update", okHttpManager, null, params);
        LinkedHashMap headers = RequestHeaderCache.headers;
        LiveApi api = (LiveApi) ServiceFactory2.getService();
        api.updateRoom(params, signHeaders).subscribeOn(Schedulers.io()).observeOn(MainScheduler.get())
                .subscribe(new ServiceResultSubscriber(liveData));
    }
}
