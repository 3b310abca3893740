/*
 * Holds the kicked-users list state as observable data and starts the first-page request.
 * refreshKickList sends lastId "0" with the fixed page size, signs the request for /room/kick/list
 * and delegates to RefreshRoomKickListKt. RoomKickListListener reads lastId and pageSize for its
 * load-more requests.
 */
package com.dorranix.live.ui.page.room;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiConfig;
import unnamed.CoroutineLauncher;
import unnamed.MiscUtils;
import unnamed.ObservableData;
import unnamed.ParamMapFactory;
import unnamed.ViewModelScopeProvider;

public final class RoomKickListViewModel extends BaseViewModel {

    public final ObservableData kickList;
    public final ObservableData loadState;
    /**
     * Paging cursor read by RoomKickListListener.bindRefreshLayout; nothing in this class writes
     * it.
     */
    public long lastId;
    /**
     * Page size sent as a string parameter, "10" items per request.
     */
    public final String pageSize;
    public final ObservableData refreshState;

    public RoomKickListViewModel() {
        this.pageSize = "10";
        this.kickList = new ObservableData();
        this.loadState = new ObservableData();
        this.refreshState = new ObservableData();
    }

    public final void refreshKickList(long roomUid, long roomId) {

        HashMap params = ParamMapFactory.newHashMap();
        params.put("roomUid", String.valueOf(roomUid));
        params.put("roomId", String.valueOf(roomId));
        params.put("lastId", "0");
        params.put("pageSize", this.pageSize);

        OkHttpManagerCherry instance = OkHttpManagerCherry.getInstance();
        Map headerMap = MiscUtils.getSignHeader(ApiConfig.baseUrl, "/room/kick/list", instance,  null, params);
        RefreshRoomKickListKt.refreshRoomKickList(this, params, headerMap);
    }
}
