package unnamed;

import com.dorranix.live.ui.base.BaseViewModel;

/**
 * Holds two observables, and neither gets an initial value here; thirdState is the error reporter.
 */
public final class DualStateViewModel extends BaseViewModel {
    public final ObservableData leftState = new ObservableData();
    public final ObservableData rightState = new ObservableData();
    public final ObservableData thirdState = errorReporter;
}
