// Stand-in for RongCloud IM SDK (io.rong.imlib.LibManagerProvider): runs a call's parameter checks, then the
// call itself against the service side; a failed check goes to the call's callback.
package io.rong.imlib;

public class LibManagerProvider {
    public abstract static class DefaultInfoManagerAction {
        private final Object callback;

        public DefaultInfoManagerAction(Object callback) { this.callback = callback; }

        public abstract void onInfoManagerEnabled(IHandler im) throws Exception;

        void fail(IRongCoreEnum.CoreErrorCode code) {
            if (callback instanceof IRongCoreCallback.ResultCallback) {
                ((IRongCoreCallback.ResultCallback<?>) callback).onError(code);
            } else if (callback instanceof IRongCoreCallback.PageResultCallback) {
                ((IRongCoreCallback.PageResultCallback<?>) callback).onError(code);
            } else if (callback instanceof IRongCoreCallback.OperationCallback) {
                ((IRongCoreCallback.OperationCallback) callback).onError(code);
            }
        }
    }

    public static void execute(DefaultInfoManagerAction action) {
        execute(action, new LibParamsVerify.Task[0]);
    }

    public static void execute(DefaultInfoManagerAction action, LibParamsVerify.Task[] tasks) {
        for (LibParamsVerify.Task task : tasks) {
            IRongCoreEnum.CoreErrorCode code = task.verify();
            if (code != IRongCoreEnum.CoreErrorCode.SUCCESS) {
                action.fail(code);
                return;
            }
        }
        try {
            action.onInfoManagerEnabled(IHandler.INSTANCE);
        } catch (Exception e) {
            action.fail(IRongCoreEnum.CoreErrorCode.UNKNOWN);
        }
    }
}
