package unnamed;

import com.dorranix.live.ui.base.BaseViewModelMango;

/**
 * Exposes two independent observable states to the view layer.
 */
public final class ViewStateHolder2 extends BaseViewModelMango {
    public final ObservableData firstState = new ObservableData();
    public final ObservableData secondState = new ObservableData();
}
