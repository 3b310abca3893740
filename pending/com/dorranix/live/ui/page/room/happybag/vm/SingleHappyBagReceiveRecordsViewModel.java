/*
 * Starts the first fetch of one happy bag's receive records. It drops the call while a load is
 * running or when the id is not positive. Otherwise it moves uiState to its loading-started value,
 * builds a signed parameter map for the receive-record list endpoint and launches the request in
 * the view model's coroutine scope.
 */
package com.dorranix.live.ui.page.room.happybag.vm;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.CoroutineLauncher;
import unnamed.LoadingStarted;
import unnamed.LoadingState;
import unnamed.MiscUtils2;
import unnamed.ObservableData;
import unnamed.ParamMapFactory;
import unnamed.ViewModelScopeProvider;

public final class SingleHappyBagReceiveRecordsViewModel extends BaseViewModel {
    public final ObservableData uiState = new ObservableData(LoadingState.INSTANCE);
    public boolean loading = false;

    public final void loadInitial(final long happyBagId) {
        // While loading is true, any further call returns here, so this method starts at most one
        // request at a time.
        if (this.loading) return;
        if (happyBagId <= 0L) return;

        this.loading = true;
        this.uiState.setValue(LoadingStarted.INSTANCE);

        final HashMap param = ParamMapFactory.createMap();
        param.put("happyBagId", String.valueOf(happyBagId));

        final String prefix = MiscUtils2.tokenPrefix;
        final String endpoint = prefix.concat("/activityserv/happyBag/receiveRecord/list");

        final Map signHeader = OkHttpManagerCherry.getInstance().getSignHeader(endpoint, null, param);

        CoroutineLauncher.launch(
                ViewModelScopeProvider.scopeOf(this),
                null, null,
                new SingleHappyBagReceiveRecordsViewModel$loadInitial$1(
                        this, happyBagId, param, signHeader, null
                ),
                3
        );
    }
}
