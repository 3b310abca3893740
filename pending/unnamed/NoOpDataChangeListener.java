/*
 * Listener for Boolean data-change results that ignores both the success callback and the error
 * callback.
 */
package unnamed;

import io.rong.imkit.usermanage.interfaces.OnDataChangeEnhancedListener;
import io.rong.imlib.IRongCoreEnum;

import java.util.List;

public final class NoOpDataChangeListener implements OnDataChangeEnhancedListener<Boolean> {
    @Override
    public final void onDataChange(Boolean data) {
    }

    @Override
    public final void onDataError(IRongCoreEnum.CoreErrorCode coreErrorCode, List list) {
    }
}
