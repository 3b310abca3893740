package unnamed;

import kotlin.Lazy;

import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage;
import com.dorranix.live.v2.business.repository.networkapi.FeedbackRepositoryMango;

/**
 * loadingState starts as false. encourageTask is the feedback repository, made on first use.
 */
public final class FeedbackViewModel extends BaseViewModelEncourage {
    public final ObservableData loadingState = new ObservableData(Boolean.valueOf(false));
    public final Lazy<FeedbackRepositoryMango> encourageTask$delegate = kotlin.LazyKt.lazy(FeedbackRepositoryMango::new);

    public FeedbackViewModel() {
    }

    public final Lazy<FeedbackRepositoryMango> getEncourageTask() {
        return encourageTask$delegate;
    }
}
