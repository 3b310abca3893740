/*
 * Pages through a user's sent or received happy bag records, twenty per request. loadRecords picks
 * the endpoint from the record type, signs the parameters and launches the request in the view
 * model's scope. onRecordsLoaded and onLoadFailed are the static completion steps: each clears
 * loading and publishes the next uiState, tagged with the same load type. The records, page and
 * total fields carry the merged list between calls, so a later page is appended to what earlier
 * pages left.
 */
package com.dorranix.live.ui.page.room.happybag.vm;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.ui.base.BaseViewModel;
import com.dorranix.live.ui.page.room.happybag.enums.HappyBagUserRecordType;
import com.dorranix.live.ui.page.room.happybag.enums.UserHappyBagRecordsLoadType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import unnamed.CoroutineLauncher;
import unnamed.ErrorThrower;
import unnamed.HappyBagLoadError;
import unnamed.HappyBagRecordItem;
import unnamed.LoadingState2;
import unnamed.MiscUtils2;
import unnamed.ObservableData;
import unnamed.ParamMapFactory;
import unnamed.RecordsLoadedState;
import unnamed.RecordsLoadingStarted;
import unnamed.ViewModelScopeProvider;

public final class UserHappyBagRecordsViewModel extends BaseViewModel {
    public final ObservableData uiState = new ObservableData(LoadingState2.INSTANCE);
    /**
     * Records merged across every page loaded so far; it starts empty and is replaced, never
     * mutated in place, on each result.
     */
    public List records = EmptyList.INSTANCE;
    public int page;
    public long total = 0L;
    public boolean loading = false;

    public final void loadRecords(final HappyBagUserRecordType recordType, final UserHappyBagRecordsLoadType loadType, final int pageNumber) {
        this.loading = true;
        this.uiState.setValue(new RecordsLoadingStarted(loadType));
        final HashMap param = ParamMapFactory.createMap();
        param.put("pageNumber", String.valueOf(pageNumber));
        param.put("pageSize", "20");
        String endpoint;
        String prefix;
        switch (recordType) {
            case SENT:
                prefix = MiscUtils2.tokenPrefix;
                endpoint = prefix.concat("/activityserv/happyBag/sent/list");
                break;
            case RECEIVED:
                prefix = MiscUtils2.tokenPrefix;
                endpoint = prefix.concat("/activityserv/happyBag/received/list");
                break;
            default:
                // Any other record type goes to throwNoWhenBranch, and no request is signed or
                // launched.
                ErrorThrower.throwNoWhenBranch();
                return;
        }

        // The header is built from the chosen endpoint and the finished parameter map, then passed
        // into the coroutine block together with them.
        final Map signHeader = OkHttpManagerCherry.getInstance().getSignHeader(endpoint, null, param);
        CoroutineLauncher.launch(
                ViewModelScopeProvider.scopeOf(this),
                null, null,
                new UserHappyBagRecordsViewModel$loadRecords$1(
                        recordType, this, param, signHeader, loadType, pageNumber, null
                ),
                3
        );
    }

    public static void onLoadFailed(UserHappyBagRecordsViewModel viewModel,
                                    UserHappyBagRecordsLoadType loadType,
                                    String message) {
        viewModel.loading = false;
        viewModel.uiState.setValue(new HappyBagLoadError(loadType, message));
    }

    public static void onRecordsLoaded(UserHappyBagRecordsViewModel viewModel,
                                       UserHappyBagRecordsLoadType loadType,
                                       int pageNumber,
                                       ArrayList newItems,
                                       long serverTotal) {
        List mergedList;
        viewModel.loading = false;

        // Page 1 takes newItems as the whole list with no de-duplication; any other page is
        // appended to records.
        if (pageNumber == 1) {
            mergedList = newItems;
        } else {
            // Append the next page, dropping records that are already present.
            List combined = CollectionsKt.plus(viewModel.records, newItems);
            HashSet seen = new HashSet();
            ArrayList deduped = new ArrayList();
            for (Object item : combined) {
                HappyBagRecordItem record = (HappyBagRecordItem) item;
                // HashSet.add returns false for an id already seen, so the first copy wins: an
                // existing record beats a repeat in the new page, and repeats inside the page are
                // dropped too.
                if (seen.add(record.happyBagId)) {
                    deduped.add(item);
                }
            }
            mergedList = deduped;
        }

        viewModel.records = mergedList;
        viewModel.page = pageNumber;

        // The total is never below the number of records held. Example: 20 held, page 2 brings 20
        // with 2 repeats, giving 38; a server total of 50 keeps 50 and hasMore is true, while a
        // server total of 30 becomes 38 and hasMore is false.
        long safeTotal = Math.max(serverTotal, (long) mergedList.size());
        viewModel.total = safeTotal;

        // An empty page ends paging even if the list is still short of the total.
        boolean hasMore = !newItems.isEmpty() && viewModel.records.size() < viewModel.total;
        viewModel.uiState.setValue(new RecordsLoadedState(loadType, viewModel.records, safeTotal, hasMore));
    }
}
