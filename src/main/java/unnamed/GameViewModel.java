/*
 * Requests sign-mission data from the reward service and passes the result to a CallbackRouter
 * bound to this view model with selector 4. The request parameters come from the shared parameter
 * map factory.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage;

import java.util.HashMap;

public final class GameViewModel extends BaseViewModelEncourage {

    public final McoinApi dataSource = new McoinApi();
    public final ObservableData stateHolder = new ObservableData();
    /**
     * Refers to the same object as stateHolder, so anything observing either one sees the same
     * updates.
     */
    public final ObservableData stateAlias = this.stateHolder;

    public final void fetchRanking() {
        HashMap map = ParamMapFactory.create();
        // Runs the request on Schedulers.io() and delivers results on the main thread.
        RewardApiClient.instance.service.getSignMission(map).subscribeOn(Schedulers.io()).observeOn(MainScheduler.mainThread()).subscribe(new CallbackRouter(this, 4));
    }

}
