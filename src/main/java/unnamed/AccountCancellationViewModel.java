/*
 * View model holding a loading flag that starts as false and a count state whose factory runs only
 * on first access.
 */
package unnamed;

import kotlin.Lazy;

import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage;

public final class AccountCancellationViewModel extends BaseViewModelEncourage {

    public final ObservableData loadingState = new ObservableData(false);

    public final Lazy countState = kotlin.LazyKt.lazy(new ProviderFactory(0));


}
