package unnamed;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

/**
 * The outcome of leaving the global chat room at logout (RongConnectionManager.logoutRongCloud): a
 * failure is only logged, the logout goes on.
 */
public final class QuitRoomCallback extends IRongCoreCallback.OperationCallback {
    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
        AppLogger2.logWarning("RongIM", "Quit global chat room failed, code=" + coreErrorCode);
    }
}
