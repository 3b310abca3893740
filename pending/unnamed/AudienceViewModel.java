package unnamed;

import kotlin.Lazy;

import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage;

public final class AudienceViewModel extends BaseViewModelEncourage {

    public final Lazy serviceLazy;

    public final ObservableData observableData;

    public AudienceViewModel() {
        // The service is wrapped via ServiceFactory(3) in a Lazy rather than built here.
        this.serviceLazy = kotlin.LazyKt.lazy(new ServiceFactory(3));
        this.observableData = new ObservableData();
    }
}
