package unnamed;

import com.dorranix.live.ui.base.BaseViewModel;

/**
 * View model exposing request, result and cancel state holders; none is ever reassigned.
 */
public final class PageStateHolder extends BaseViewModel {
    public final ObservableData requestState = new ObservableData();
    public final ObservableData resultState = new ObservableData();
    public final ObservableData cancelState = new ObservableData();

    /**
     * Forgets the last request message once the page has its result (the result itself stays, so
     * its observer is not run again).
     */
    public final void reset() {
        requestState.setValue(null);
    }
}
