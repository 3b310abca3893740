package unnamed;

import kotlin.Lazy;

import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage;
import com.dorranix.live.v2.business.repository.networkapi.FeedbackRepository;

/**
 * loadingState starts as false. encourageTask is the feedback repository, made on first use.
 */
public final class FeedbackViewModel extends BaseViewModelEncourage {
    public final ObservableData loadingState = new ObservableData(Boolean.valueOf(false));
    public final Lazy<FeedbackRepository> encourageTask$delegate = kotlin.LazyKt.lazy(FeedbackRepository::new);

    public FeedbackViewModel() {
    }

    public final Lazy<FeedbackRepository> getEncourageTask() {
        return encourageTask$delegate;
    }
}
