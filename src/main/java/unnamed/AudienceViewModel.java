package unnamed;

import com.dorranix.live.data.bean.member.UserMemberCheckInfoRspSeed;
import com.dorranix.live.v2.business.repository.networkapi.VipExpiredRepositoryLoquat;
import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage;

import kotlin.Lazy;

public final class AudienceViewModel extends BaseViewModelEncourage {

    public final Lazy<VipExpiredRepositoryLoquat> serviceLazy;

    /** The VIP check result the expiry dialog shows. */
    public final ObservableData<UserMemberCheckInfoRspSeed> observableData;

    public AudienceViewModel() {
        // The repository is wrapped in a Lazy rather than built here.
        this.serviceLazy = kotlin.LazyKt.lazy(VipExpiredRepositoryLoquat::new);
        this.observableData = new ObservableData<>();
    }

    public final Lazy<VipExpiredRepositoryLoquat> getLazyState() {
        return serviceLazy;
    }

    public final ObservableData<UserMemberCheckInfoRspSeed> getObservableState() {
        return observableData;
    }
}
