/*
 * View model holding two separate observable states, each made with the no-argument ObservableData
 * constructor.
 */
package unnamed;

import com.dorranix.live.ui.base.BaseViewModel;

public final class ViewStateHolder2 extends BaseViewModel {
    public final ObservableData firstState = new ObservableData();
    public final ObservableData secondState = new ObservableData();
}
