/*
 * Loads one member's weekly anchor salary: the request method marks loadingState, builds the
 * params and launches the fetch task in this view model's scope with the model and params.
 */
package com.dorranix.live.library.ui.me.guild.model;

import java.util.HashMap;

import unnamed.ObservableData;
import unnamed.SingletonHolder3;
import unnamed.CoroutineLauncher;
import unnamed.ParamMapFactory;
import unnamed.ViewModelScopeProvider;

public final class GuildMemberDataModel extends com.dorranix.live.ui.base.BaseViewModel {
    public final ObservableData weekSalaryState;
    public final ObservableData memberDataState;
    public final ObservableData loadingState;

    public GuildMemberDataModel() {
        super();
        this.weekSalaryState = new ObservableData();
        this.memberDataState = new ObservableData();
        this.loadingState = new ObservableData();
    }

    public final void fetchUnionWeekAnchorSalary(long memberId, String startDate) {
        // loadingState is set before the params are built, so observers see the loading mark
        // before the task starts.
        this.loadingState.setValue(SingletonHolder3.INSTANCE);
        HashMap params = ParamMapFactory.newParamMap();
        // targetUid is sent as decimal text, e.g. memberId 1024 goes out as "1024".
        params.put("targetUid", String.valueOf(memberId));
        // A null or empty startDate leaves weekStartTime out of the request rather than sending an
        // empty value.
        if (startDate != null && startDate.length() != 0) {
            params.put("weekStartTime", startDate);
        }
        // Unlike the other requests in these models, no signed header is built; the task gets only
        // the model and params.
        CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(this), null, null, (scope, continuation) -> FetchUnionWeekAnchorSalaryTaskKt.fetchUnionWeekAnchorSalaryTask(this, params, continuation), 3);
    }
}
