package unnamed;

import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage;

import java.util.HashMap;

public final class GameViewModel extends BaseViewModelEncourage {

    public final McoinApi dataSource = new McoinApi();
    public final ObservableData stateHolder = new ObservableData();
    /**
     * Same object as stateHolder, so both fields expose one state.
     */
    public final ObservableData stateAlias = this.stateHolder;

    public final void fetchRanking() {
        HashMap map = ParamMapFactory.create();
        // Runs the request on SharedStates.secondState and delivers results on the main thread.
        RewardApiClient.instance.service.getRanking(map).subscribeOn(SharedStates.secondState).observeOn(MainScheduler.mainThread()).subscribe(new CallbackRouter(this, 4));
    }

}
