/*
 * Holds a lazily built value plus loading and empty flags, both of which start false.
 */
package unnamed;

import kotlin.Lazy;

import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage;

public final class EncourageViewModel extends BaseViewModelEncourage {
	public final Lazy lazyData = kotlin.LazyKt.lazy(new ProviderFactory(29));
	public final ObservableData loadingFlag = new ObservableData(Boolean.FALSE);
	public final ObservableData emptyFlag = new ObservableData(Boolean.FALSE);
}
