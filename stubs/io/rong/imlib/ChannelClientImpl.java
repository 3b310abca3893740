// Stand-in for RongCloud IM SDK (io.rong.imlib.ChannelClientImpl): hands the service side's answers on to
// the caller's callback.
package io.rong.imlib;

public class ChannelClientImpl {
    public static class ResultCallback<T> {
        private final IRongCoreCallback.ResultCallback<T> callback;

        public ResultCallback(IRongCoreCallback.ResultCallback<T> callback) { this.callback = callback; }

        public void onSuccess(T t) {
            if (callback != null) callback.onSuccess(t);
        }

        public void onError(IRongCoreEnum.CoreErrorCode code) {
            if (callback != null) callback.onError(code);
        }
    }

    public static class ProgressResultCallback<T> extends ResultCallback<T> {
        public ProgressResultCallback(IRongCoreCallback.ResultCallback<T> callback) { super(callback); }
    }
}
