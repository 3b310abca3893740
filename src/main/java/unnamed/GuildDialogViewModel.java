/*
 * View model with four ObservableData holders, for guild, message, member and a Boolean event,
 * plus a RoomPkPresenter created with the errorReporter inherited from the base view model.
 */
package unnamed;

import com.dorranix.live.ui.base.BaseViewModel;

public final class GuildDialogViewModel extends BaseViewModel {
    public final ObservableData guildLiveData;
    public final ObservableData<Boolean> eventSource;
    public final RoomPkPresenter pagerState;
    public final ObservableData messageLiveData;
    public final ObservableData memberLiveData;

    public GuildDialogViewModel() {
        this.guildLiveData = new ObservableData();
        this.messageLiveData = new ObservableData();
        this.memberLiveData = new ObservableData();
        this.eventSource = new ObservableData<>();
        this.pagerState = new RoomPkPresenter(errorReporter);
    }
}
