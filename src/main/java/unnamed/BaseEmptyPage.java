package unnamed;

import com.dorranix.live.ui.base.BaseViewModelMango;

/**
 * Adds nothing to BaseViewModelMango, so it serves where one is needed.
 */
public final class BaseEmptyPage extends BaseViewModelMango {
}
