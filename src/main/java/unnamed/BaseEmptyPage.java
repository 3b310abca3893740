package unnamed;

import com.dorranix.live.ui.base.BaseViewModel;

/**
 * Adds nothing to BaseViewModel, so it serves where one is needed.
 */
public final class BaseEmptyPage extends BaseViewModel {
}
