package com.dorranix.live.library.ui.message.activity;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import unnamed.CoroutineLauncher;
import unnamed.MiscUtils;
import unnamed.MiscUtils2;
import unnamed.ObservableData;
import unnamed.ParamMapFactory;
import unnamed.RoomInfo;
import unnamed.ViewModelScopeProvider;

/**
 * Shared state for the invite-fans screen: paging, search key, room info, the uid selection and
 * the observable results.
 */
public final class FansListState extends BaseViewModel {

    public final ObservableData fansListData = new ObservableData();
    public final ObservableData onlineListData = new ObservableData();
    public final ObservableData inviteResultData = new ObservableData();

    public boolean hasMore;
    // How many more fans may still be invited in the current batch, from the last fans list.
    public int leftBatchCount;
    public int page = 1;
    /**
     * This is sent as the string "20" as the size in every list request, both refresh and
     * load-more.
     */
    public final String pageSize = "20";

    public boolean isLoading;
    public boolean isRefreshing;
    public final ObservableData loadStateData = new ObservableData();
    public final ObservableData errorData = new ObservableData();
    public final ObservableData refreshData = new ObservableData();

    public String searchKey = "";
    public int roomType;
    public RoomInfo roomInfo;
    /**
     * Insertion order is kept and duplicate uids are dropped, which fixes the order and uniqueness
     * of the invite targets.
     */
    public final LinkedHashSet selectedUids=new LinkedHashSet();
    /** selectedUids, posted again after each change so the share button follows it. */
    public final ObservableData selectedUidsData = new ObservableData();
    /** Whether the rows show their check boxes (many fans are chosen at once). */
    public boolean isSelectMode;
    public boolean multiSelect;
    /** Whether the list is open under the share bar. */
    public boolean listVisible;
    public boolean hasData;
    /** Batch shares left today, and whether the batch-share tip was already shown. */
    public boolean canShare = true;
    public int shareCount = 1;
    public boolean shareSent;

    /**
     * The page is reset to 1 before the request is sent, and it stays reset even if the request
     * fails, so the next load-more asks for page 2.
     */
    public final void refreshFansList() {
        page=1;
        HashMap<String, String> params = ParamMapFactory.newHashMap();
        params.put("key", searchKey);
        params.put("page", String.valueOf(page));
        params.put("size", pageSize);
        OkHttpManagerCherry okHttpManager = OkHttpManagerCherry.getInstance();
        Map<String, String> headers = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/fans/list", okHttpManager, null, params);
        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null, (scope, continuation) -> RefreshFansListKt.refreshFansListCherry(this, params, headers, continuation), 3);
    }

}
