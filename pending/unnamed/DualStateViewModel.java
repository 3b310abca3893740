package unnamed;

import com.dorranix.live.ui.base.BaseViewModelMango;

/**
 * Holds two observables, and neither gets an initial value here.
 */
public final class DualStateViewModel extends BaseViewModelMango {
    public final ObservableData primaryData = new ObservableData();
    public final ObservableData secondaryData = new ObservableData();
}
